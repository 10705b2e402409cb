// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.auth.credentials

/** The keys requests are signed with. */
public class Credentials(
    public val accessKeyId: String,
    public val secretAccessKey: String,
    public val sessionToken: String? = null,
)

public fun interface CredentialsProvider {
    public suspend fun getCredentials(): Credentials
}
