// Stand-in for the runtime that the sources import.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** Turns a response into an operation's output, or throws the error it carries. */
public interface HttpDeserialize<out T> {
    public suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}
