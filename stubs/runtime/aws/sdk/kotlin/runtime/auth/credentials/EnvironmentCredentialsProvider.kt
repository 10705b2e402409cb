// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.auth.credentials

/** Credentials from AWS_ACCESS_KEY_ID, AWS_SECRET_ACCESS_KEY and, if set, AWS_SESSION_TOKEN. */
public class EnvironmentCredentialsProvider : CredentialsProvider {
    override suspend fun getCredentials(): Credentials = Credentials(
        accessKeyId = required("AWS_ACCESS_KEY_ID"),
        secretAccessKey = required("AWS_SECRET_ACCESS_KEY"),
        sessionToken = System.getenv("AWS_SESSION_TOKEN"),
    )

    private fun required(name: String): String = System.getenv(name) ?: throw IllegalStateException("$name is not set")
}
