package aws.sdk.kotlin.services.fsx

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.auth.credentials.EnvironmentCredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.fsx.model.CancelDataRepositoryTaskRequest
import aws.sdk.kotlin.services.fsx.model.CancelDataRepositoryTaskResponse
import aws.sdk.kotlin.services.fsx.model.CreateDataRepositoryTaskRequest
import aws.sdk.kotlin.services.fsx.model.CreateDataRepositoryTaskResponse
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemFromBackupRequest
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemFromBackupResponse
import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksRequest
import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksResponse
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemAliasesRequest
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemAliasesResponse
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemsRequest
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemsResponse
import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemRequest
import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemResponse
import aws.sdk.kotlin.services.fsx.model.UpdateVolumeRequest
import aws.sdk.kotlin.services.fsx.model.UpdateVolumeResponse
import aws.smithy.kotlin.runtime.retries.RetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy

/**
 * A client of the FSx service. `FSxClient { region = "us-east-1" }` makes one.
 */
public interface FSxClient {
    public val config: Config

    public companion object {
        public operator fun invoke(block: Config.Builder.() -> Unit): FSxClient = DefaultFSxClient(Config.Builder().apply(block).build())
    }

    public class Config private constructor(builder: Builder) {
        public val region: String = requireNotNull(builder.region) { "region is required" }
        public val credentialsProvider: CredentialsProvider = builder.credentialsProvider ?: EnvironmentCredentialsProvider()
        public val endpointResolver: AwsEndpointResolver = builder.endpointResolver ?: AwsEndpointResolver { service, region -> AwsEndpoint("https://${service.lowercase()}.$region.amazonaws.com") }
        public val retryStrategy: RetryStrategy = builder.retryStrategy ?: StandardRetryStrategy()

        public class Builder {
            public var region: String? = null
            public var credentialsProvider: CredentialsProvider? = null
            public var endpointResolver: AwsEndpointResolver? = null
            public var retryStrategy: RetryStrategy? = null

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    /**
     * Cancels a data repository task that is PENDING or EXECUTING.
     */
    public suspend fun cancelDataRepositoryTask(input: CancelDataRepositoryTaskRequest): CancelDataRepositoryTaskResponse

    /**
     * Starts a task that moves data between a Lustre file system and its data repository.
     */
    public suspend fun createDataRepositoryTask(input: CreateDataRepositoryTaskRequest): CreateDataRepositoryTaskResponse

    /**
     * Creates a file system from a backup.
     */
    public suspend fun createFileSystemFromBackup(input: CreateFileSystemFromBackupRequest): CreateFileSystemFromBackupResponse

    /**
     * Lists data repository tasks, by id or by filter, a page at a time.
     */
    public suspend fun describeDataRepositoryTasks(input: DescribeDataRepositoryTasksRequest): DescribeDataRepositoryTasksResponse

    /**
     * Lists the DNS aliases of a Windows file system, a page at a time.
     */
    public suspend fun describeFileSystemAliases(input: DescribeFileSystemAliasesRequest): DescribeFileSystemAliasesResponse

    /**
     * Lists file systems, all or by id, a page at a time.
     */
    public suspend fun describeFileSystems(input: DescribeFileSystemsRequest): DescribeFileSystemsResponse

    /**
     * Changes the settings of a file system.
     */
    public suspend fun updateFileSystem(input: UpdateFileSystemRequest): UpdateFileSystemResponse

    /**
     * Changes the settings of a volume.
     */
    public suspend fun updateVolume(input: UpdateVolumeRequest): UpdateVolumeResponse
}
