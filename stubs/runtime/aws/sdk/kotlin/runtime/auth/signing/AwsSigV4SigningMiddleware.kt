// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.auth.signing

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs each attempt with Signature Version 4, for the context's region and [Config.signingService]. Every
 * header but Authorization and User-Agent is signed.
 */
public class AwsSigV4SigningMiddleware private constructor(private val config: Config) : Feature {
    public class Config {
        public lateinit var credentialsProvider: CredentialsProvider
        public lateinit var signingService: String
    }

    public companion object : FeatureFactory<Config, AwsSigV4SigningMiddleware> {
        override fun create(block: Config.() -> Unit): AwsSigV4SigningMiddleware = AwsSigV4SigningMiddleware(Config().apply(block))

        private val TIMESTAMP = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'")
        private val UNSIGNED = setOf("authorization", "user-agent")
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.finalize.add { request -> sign(request, operation.context.region) }
    }

    private suspend fun sign(request: HttpRequestBuilder, region: String) {
        val credentials = config.credentialsProvider.getCredentials()
        val timestamp = ZonedDateTime.now(ZoneOffset.UTC).format(TIMESTAMP)
        val date = timestamp.substring(0, 8)
        val url = request.url
        request.headers["Host"] = if (url.port == -1 || url.port == url.toUri().toURL().defaultPort) url.host else "${url.host}:${url.port}"
        request.headers["X-Amz-Date"] = timestamp
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }

        val signed = request.headers.entries()
            .map { it.key.lowercase() to it.value.trim() }
            .filter { it.first !in UNSIGNED }
            .sortedBy { it.first }
        val signedHeaders = signed.joinToString(";") { it.first }
        // The query-string line of the canonical request is always empty in this stub, whereas
        // Signature Version 4 puts the request's sorted, encoded query parameters there.
        val canonicalRequest = listOf(
            request.method.name,
            url.toUri().rawPath,
            "",
            signed.joinToString("") { "${it.first}:${it.second}\n" },
            signedHeaders,
            hex(sha256(request.body.readAll() ?: ByteArray(0))),
        ).joinToString("\n")
        val scope = "$date/$region/${config.signingService}/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$timestamp\n$scope\n" + hex(sha256(canonicalRequest.toByteArray()))

        var key = "AWS4${credentials.secretAccessKey}".toByteArray()
        for (part in listOf(date, region, config.signingService, "aws4_request")) key = hmac(key, part)
        val signature = hex(hmac(key, stringToSign))
        request.headers["Authorization"] =
            "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    private fun hmac(key: ByteArray, text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
