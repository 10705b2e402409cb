// Stand-in for the runtime that the sources import.
package aws.sdk.kotlin.runtime.http

/** The service and the version of its client. */
public class ApiMetadata(public val serviceId: String, public val version: String)
