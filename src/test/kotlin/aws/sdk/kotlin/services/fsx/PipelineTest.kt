/*
 * Checks the headers that the client's pipeline adds and how it retries and types errors. It runs
 * against a local HttpServer that records each request's headers and answers from a queue filled
 * by answer. Each client call takes the next queued answer, so a test queues one answer for every
 * request it expects, retries included.
 */
package aws.sdk.kotlin.services.fsx

import aws.sdk.kotlin.services.fsx.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetAddress
import java.net.InetSocketAddress

/** The client's pipeline against a server that gives scripted answers and keeps the request headers. */
class PipelineTest {
    private val requests = mutableListOf<Headers>()
    /**
     * Each answer is the status, the X-Amzn-ErrorType header (or null for none) and the body.
     */
    private val answers = ArrayDeque<Triple<Int, String?, String>>()
    /**
     * The server is bound to a free loopback port and started as the test instance is built, so
     * the client can be given its port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(exchange.requestHeaders)
            val (status, errorType, body) = answers.removeFirst()
            errorType?.let { exchange.responseHeaders.add("X-Amzn-ErrorType", it) }
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }
    private val client = testClient(server.address.port)

    @AfterEach
    fun stop() = server.stop(0)

    private fun answer(status: Int, errorType: String?, body: String) = answers.add(Triple(status, errorType, body))

    private fun cancel(): CancelDataRepositoryTaskResponse =
        runBlocking { client.cancelDataRepositoryTask(CancelDataRepositoryTaskRequest { taskId = "task-1" }) }

    @Test
    fun theFiveFeaturesSetTheirHeaders() {
        answer(200, null, """{"TaskId": "task-1", "Lifecycle": "CANCELING"}""")
        assertEquals(DataRepositoryTaskLifecycle.Canceling, cancel().lifecycle)
        val headers = requests.single()
        // Host carries the port because the endpoint is not on the default HTTP port.
        assertEquals("127.0.0.1:${server.address.port}", headers.getFirst("Host"))
        assertEquals("FSx.CancelDataRepositoryTask", headers.getFirst("X-Amz-Target"))
        assertEquals("application/x-amz-json-1.1", headers.getFirst("Content-Type"))
        assertEquals("FSx/0.9.2-alpha", headers.getFirst("User-Agent"))
        assertTrue(headers.getFirst("X-Amz-User-Agent").startsWith("FSx/0.9.2-alpha os/"))
        // The credential scope is the access key, an eight-digit date, the region, the service and
        // aws4_request; the signature is 64 hex digits.
        val signature = "AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/\\d{8}/us-east-1/fsx/aws4_request, " +
            "SignedHeaders=content-type;host;x-amz-date;x-amz-target;x-amz-user-agent, Signature=[0-9a-f]{64}"
        assertTrue(Regex(signature).matches(headers.getFirst("Authorization")))
    }

    @Test
    fun serverErrorsAndThrottlingAreRetriedButClientErrorsAreNot() {
        // Three 500 answers in a row use up the attempts, so the third error is thrown after three
        // requests.
        repeat(3) { answer(500, "InternalServerError", """{"Message": "try again"}""") }
        assertThrows<InternalServerError> { cancel() }
        assertEquals(3, requests.size)
        answer(503, "ServiceUnavailable", "{}")
        // A 503 and a Throttling code in the body are both retried, so three more requests lead to
        // success, six in all.
        answer(400, null, """{"code": "Throttling", "message": "slow down"}""")
        answer(200, null, """{"TaskId": "task-1"}""")
        assertEquals("task-1", cancel().taskId)
        assertEquals(6, requests.size)
        // A BadRequest is not retried: it costs one request, seven in all.
        answer(400, "BadRequest", """{"Message": "no"}""")
        assertEquals("no", assertThrows<BadRequest> { cancel() }.message)
        assertEquals(7, requests.size)
    }

    @Test
    fun errorsAreTypedFromTheirCode() {
        // The code is taken from __type with the namespace before # and the part after the colon
        // dropped.
        answer(400, null, """{"__type": "aws.fsx#DataRepositoryTaskNotFound:http://internal.example.com/", "Message": "gone"}""")
        val notFound = assertThrows<DataRepositoryTaskNotFound> { cancel() }
        assertEquals("gone", notFound.message)
        assertEquals("DataRepositoryTaskNotFound", notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        // An unmodeled code gives the base FSxException, with the message read from a lowercase
        // message key.
        answer(400, "VolumeNotFound", """{"message": "no such volume"}""")
        val other = assertThrows<FSxException> { cancel() }
        assertEquals(FSxException::class, other::class)
        assertEquals("no such volume", other.message)
        // A body that is not JSON fails the parse; the exception keeps that failure as its cause
        // and keeps the 400 response.
        answer(400, null, "<html>Bad Gateway</html>")
        val unparseable = assertThrows<FSxException> { cancel() }
        assertEquals("Failed to parse response as 'awsJson1_1' error", unparseable.message)
        assertTrue(unparseable.cause != null)
        assertEquals(400, unparseable.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse]!!.status.value)
        assertEquals(3, requests.size)
    }
}
