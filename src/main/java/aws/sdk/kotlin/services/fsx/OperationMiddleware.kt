/*
 * Attaches the shared request pipeline to each FSx operation before it is sent. Each registration
 * function takes the client configuration and one typed SdkHttpOperation, and installs the same
 * five features in the same sequence: endpoint resolution, retry handling, the AWS JSON protocol,
 * user-agent metadata and SigV4 signing. All functions take the endpoint resolver, retry strategy
 * and credentials provider from the same FSxClient.Config, and all share the one
 * awsUserAgentMetadata value defined at the top. The 27 bodies differ only in their generic types,
 * so a change to one operation's pipeline has to be copied into every function to keep the
 * operations consistent.
 */
package aws.sdk.kotlin.services.fsx

import aws.sdk.kotlin.runtime.auth.signing.AwsSigV4SigningMiddleware
import aws.sdk.kotlin.runtime.http.ApiMetadata
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.ResolveAwsEndpoint
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.http.retries.AwsDefaultRetryPolicy
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.fsx.model.AssociateFileSystemAliasesRequest
import aws.sdk.kotlin.services.fsx.model.AssociateFileSystemAliasesResponse
import aws.sdk.kotlin.services.fsx.model.CancelDataRepositoryTaskRequest
import aws.sdk.kotlin.services.fsx.model.CancelDataRepositoryTaskResponse
import aws.sdk.kotlin.services.fsx.model.CopyBackupRequest
import aws.sdk.kotlin.services.fsx.model.CopyBackupResponse
import aws.sdk.kotlin.services.fsx.model.CreateBackupRequest
import aws.sdk.kotlin.services.fsx.model.CreateBackupResponse
import aws.sdk.kotlin.services.fsx.model.CreateDataRepositoryTaskRequest
import aws.sdk.kotlin.services.fsx.model.CreateDataRepositoryTaskResponse
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemFromBackupRequest
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemFromBackupResponse
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemRequest
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemResponse
import aws.sdk.kotlin.services.fsx.model.CreateStorageVirtualMachineRequest
import aws.sdk.kotlin.services.fsx.model.CreateStorageVirtualMachineResponse
import aws.sdk.kotlin.services.fsx.model.CreateVolumeFromBackupRequest
import aws.sdk.kotlin.services.fsx.model.CreateVolumeFromBackupResponse
import aws.sdk.kotlin.services.fsx.model.CreateVolumeRequest
import aws.sdk.kotlin.services.fsx.model.CreateVolumeResponse
import aws.sdk.kotlin.services.fsx.model.DeleteBackupRequest
import aws.sdk.kotlin.services.fsx.model.DeleteBackupResponse
import aws.sdk.kotlin.services.fsx.model.DeleteFileSystemRequest
import aws.sdk.kotlin.services.fsx.model.DeleteFileSystemResponse
import aws.sdk.kotlin.services.fsx.model.DeleteStorageVirtualMachineRequest
import aws.sdk.kotlin.services.fsx.model.DeleteStorageVirtualMachineResponse
import aws.sdk.kotlin.services.fsx.model.DeleteVolumeRequest
import aws.sdk.kotlin.services.fsx.model.DeleteVolumeResponse
import aws.sdk.kotlin.services.fsx.model.DescribeBackupsRequest
import aws.sdk.kotlin.services.fsx.model.DescribeBackupsResponse
import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksRequest
import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksResponse
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemAliasesRequest
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemAliasesResponse
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemsRequest
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemsResponse
import aws.sdk.kotlin.services.fsx.model.DescribeStorageVirtualMachinesRequest
import aws.sdk.kotlin.services.fsx.model.DescribeStorageVirtualMachinesResponse
import aws.sdk.kotlin.services.fsx.model.DescribeVolumesRequest
import aws.sdk.kotlin.services.fsx.model.DescribeVolumesResponse
import aws.sdk.kotlin.services.fsx.model.DisassociateFileSystemAliasesRequest
import aws.sdk.kotlin.services.fsx.model.DisassociateFileSystemAliasesResponse
import aws.sdk.kotlin.services.fsx.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.fsx.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.fsx.model.TagResourceRequest
import aws.sdk.kotlin.services.fsx.model.TagResourceResponse
import aws.sdk.kotlin.services.fsx.model.UntagResourceRequest
import aws.sdk.kotlin.services.fsx.model.UntagResourceResponse
import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemRequest
import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemResponse
import aws.sdk.kotlin.services.fsx.model.UpdateStorageVirtualMachineRequest
import aws.sdk.kotlin.services.fsx.model.UpdateStorageVirtualMachineResponse
import aws.sdk.kotlin.services.fsx.model.UpdateVolumeRequest
import aws.sdk.kotlin.services.fsx.model.UpdateVolumeResponse
import aws.smithy.kotlin.runtime.http.middleware.RetryFeature
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Built once, when this file's top-level properties are first initialized, and reused by every
 * operation's UserAgent feature. Because it is a val, the environment is read only at that moment;
 * later changes to it are not picked up. The first ApiMetadata argument is the service name, which
 * matches the serviceId used for endpoint resolution below. The second is the version string
 * reported for this client.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata.fromEnvironment(ApiMetadata("FSx", "0.9.2-alpha"))

/**
 * Prepares the call that associates file system aliases. The request and response type parameters
 * tie the installed features to this one operation, while config supplies the per-client pieces
 * shared with every other operation.
 */
internal fun registerAssociateFileSystemAliasesMiddleware(config: FSxClient.Config, op: SdkHttpOperation<AssociateFileSystemAliasesRequest, AssociateFileSystemAliasesResponse>) {
    // Endpoint resolution is keyed by serviceId "FSx", while signing below uses "fsx". These are
    // two separate settings read by different features, so they are not interchangeable even
    // though they differ only in case.
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        // The strategy from config controls how attempts are made, such as how many and with what
        // delay. AwsDefaultRetryPolicy is fixed here and decides which outcomes count as
        // retryable, so only the strategy can be tuned per client.
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    // The empty block leaves every AwsJsonProtocol option at its default; nothing specific to this
    // operation is configured for the protocol.
    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        // Points at the shared top-level value, so every operation reports the same user-agent
        // metadata and none builds its own.
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        // The provider itself is handed over, not a fixed set of credentials. The signing service
        // "fsx" is the name placed in the SigV4 signing scope.
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Sets up the same five features for cancelling a data repository task. Only the
 * CancelDataRepositoryTask request and response types differ from the alias-association function
 * above.
 */
internal fun registerCancelDataRepositoryTaskMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CancelDataRepositoryTaskRequest, CancelDataRepositoryTaskResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Configures the backup-copy call. Like every function here it reads the endpoint resolver, retry
 * strategy and credentials provider from config, so a misconfigured client setting affects every
 * operation alike.
 */
internal fun registerCopyBackupMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CopyBackupRequest, CopyBackupResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Installs the pipeline for creating a backup. Retry comes second, after endpoint resolution,
 * which matches the sequence used throughout this file.
 */
internal fun registerCreateBackupMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CreateBackupRequest, CreateBackupResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Registers the features for starting a data repository task. The operation passed in is changed
 * in place, and the function returns nothing.
 */
internal fun registerCreateDataRepositoryTaskMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CreateDataRepositoryTaskRequest, CreateDataRepositoryTaskResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Sets up file system creation with the standard endpoint, retry, JSON, user-agent and signing
 * features, and adds no option specific to this operation.
 */
internal fun registerCreateFileSystemMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CreateFileSystemRequest, CreateFileSystemResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Builds the pipeline for creating a file system from a backup. It matches plain file system
 * creation except for the generic types, so both calls are signed under the same "fsx" service
 * name.
 */
internal fun registerCreateFileSystemFromBackupMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CreateFileSystemFromBackupRequest, CreateFileSystemFromBackupResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Prepares the call that creates a storage virtual machine. As in every other operation, the
 * endpoint resolver from config receives serviceId "FSx".
 */
internal fun registerCreateStorageVirtualMachineMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CreateStorageVirtualMachineRequest, CreateStorageVirtualMachineResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Installs the features for volume creation. The retry policy is AwsDefaultRetryPolicy regardless
 * of which retry strategy the client supplies.
 */
internal fun registerCreateVolumeMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CreateVolumeRequest, CreateVolumeResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Configures the call that creates a volume from a backup. Its pipeline matches plain volume
 * creation, so only the typed operation tells the two apart.
 */
internal fun registerCreateVolumeFromBackupMiddleware(config: FSxClient.Config, op: SdkHttpOperation<CreateVolumeFromBackupRequest, CreateVolumeFromBackupResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Registers the features for backup deletion. User-agent metadata comes from the shared value, so
 * this call reports the same service name and version as every other call.
 */
internal fun registerDeleteBackupMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DeleteBackupRequest, DeleteBackupResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Sets up file system deletion. The credentials provider from config is the only source of signing
 * credentials for this call.
 */
internal fun registerDeleteFileSystemMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DeleteFileSystemRequest, DeleteFileSystemResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Prepares the call that deletes a storage virtual machine, with the same five features in the
 * same order as every other function in this file.
 */
internal fun registerDeleteStorageVirtualMachineMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DeleteStorageVirtualMachineRequest, DeleteStorageVirtualMachineResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Installs the pipeline for volume deletion. The empty protocol block means no JSON option differs
 * between this call and any other.
 */
internal fun registerDeleteVolumeMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DeleteVolumeRequest, DeleteVolumeResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Configures the backup listing call. Its retries follow the client's retry strategy combined with
 * the fixed AwsDefaultRetryPolicy.
 */
internal fun registerDescribeBackupsMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DescribeBackupsRequest, DescribeBackupsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Registers the features for describing data repository tasks. The endpoint is looked up through
 * config.endpointResolver under serviceId "FSx".
 */
internal fun registerDescribeDataRepositoryTasksMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DescribeDataRepositoryTasksRequest, DescribeDataRepositoryTasksResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Sets up the call that describes file system aliases. Every operation that works on aliases
 * shares this same configuration.
 */
internal fun registerDescribeFileSystemAliasesMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DescribeFileSystemAliasesRequest, DescribeFileSystemAliasesResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Prepares the file system listing call. Nothing here differs from the other operations except the
 * DescribeFileSystems request and response types.
 */
internal fun registerDescribeFileSystemsMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DescribeFileSystemsRequest, DescribeFileSystemsResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Installs the pipeline for describing storage virtual machines. Signing uses the lowercase
 * service name "fsx", like every other call.
 */
internal fun registerDescribeStorageVirtualMachinesMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DescribeStorageVirtualMachinesRequest, DescribeStorageVirtualMachinesResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Configures the volume listing call with the standard five features and no extra settings.
 */
internal fun registerDescribeVolumesMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DescribeVolumesRequest, DescribeVolumesResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Registers the features for removing file system aliases. This mirrors the association function
 * at the top of the file, which installs an identical pipeline.
 */
internal fun registerDisassociateFileSystemAliasesMiddleware(config: FSxClient.Config, op: SdkHttpOperation<DisassociateFileSystemAliasesRequest, DisassociateFileSystemAliasesResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Sets up tag listing for a resource. Even this read-only call goes through the full retry,
 * protocol, user-agent and signing sequence.
 */
internal fun registerListTagsForResourceMiddleware(config: FSxClient.Config, op: SdkHttpOperation<ListTagsForResourceRequest, ListTagsForResourceResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Prepares the call that adds tags. Its signing credentials come from the same provider that every
 * other operation in this client uses.
 */
internal fun registerTagResourceMiddleware(config: FSxClient.Config, op: SdkHttpOperation<TagResourceRequest, TagResourceResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Installs the pipeline for removing tags. The setup is identical to adding tags except for the
 * UntagResource request and response types.
 */
internal fun registerUntagResourceMiddleware(config: FSxClient.Config, op: SdkHttpOperation<UntagResourceRequest, UntagResourceResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Configures file system updates. The endpoint resolver and retry strategy are taken from the
 * client config, not set per operation.
 */
internal fun registerUpdateFileSystemMiddleware(config: FSxClient.Config, op: SdkHttpOperation<UpdateFileSystemRequest, UpdateFileSystemResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Registers the features for updating a storage virtual machine, in the same endpoint-to-signing
 * order used above.
 */
internal fun registerUpdateStorageVirtualMachineMiddleware(config: FSxClient.Config, op: SdkHttpOperation<UpdateStorageVirtualMachineRequest, UpdateStorageVirtualMachineResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}

/**
 * Sets up volume updates, the last operation in this file. Any new operation added to the client
 * needs a matching function with this same five-feature body.
 */
internal fun registerUpdateVolumeMiddleware(config: FSxClient.Config, op: SdkHttpOperation<UpdateVolumeRequest, UpdateVolumeResponse>) {
    op.install(ResolveAwsEndpoint) {
        serviceId = "FSx"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }

    op.install(AwsJsonProtocol) { }

    op.install(UserAgent) {
        metadata = awsUserAgentMetadata
    }
    op.install(AwsSigV4SigningMiddleware) {
        credentialsProvider = config.credentialsProvider
        signingService = "fsx"
    }

}
