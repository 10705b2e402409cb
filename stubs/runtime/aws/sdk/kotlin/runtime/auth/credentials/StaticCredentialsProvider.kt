// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.auth.credentials

/** Always the same credentials. */
public class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun getCredentials(): Credentials = credentials
}
