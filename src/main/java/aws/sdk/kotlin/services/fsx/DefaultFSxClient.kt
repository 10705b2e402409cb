/*
 * Carries out each FSx operation in the same three steps. It builds a fresh SdkHttpOperation from
 * that operation's serializer and deserializer plus an execution context, lets the operation's
 * register function attach to it using the client config, then round-trips the input through the
 * shared HTTP engine. No operation object is reused across calls, so anything a register function
 * adds to one call's operation does not carry into the next. Apart from the request, the config
 * given at construction is the only input, and context reads the region from it on every call.
 */
package aws.sdk.kotlin.services.fsx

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
import aws.sdk.kotlin.services.fsx.transform.CancelDataRepositoryTaskOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.CancelDataRepositoryTaskOperationSerializer
import aws.sdk.kotlin.services.fsx.transform.CreateDataRepositoryTaskOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.CreateDataRepositoryTaskOperationSerializer
import aws.sdk.kotlin.services.fsx.transform.CreateFileSystemFromBackupOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.CreateFileSystemFromBackupOperationSerializer
import aws.sdk.kotlin.services.fsx.transform.DescribeDataRepositoryTasksOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.DescribeDataRepositoryTasksOperationSerializer
import aws.sdk.kotlin.services.fsx.transform.DescribeFileSystemAliasesOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.DescribeFileSystemAliasesOperationSerializer
import aws.sdk.kotlin.services.fsx.transform.DescribeFileSystemsOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.DescribeFileSystemsOperationSerializer
import aws.sdk.kotlin.services.fsx.transform.UpdateFileSystemOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.UpdateFileSystemOperationSerializer
import aws.sdk.kotlin.services.fsx.transform.UpdateVolumeOperationDeserializer
import aws.sdk.kotlin.services.fsx.transform.UpdateVolumeOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Runs each call as an SdkHttpOperation through the pipeline of its register function, over one HTTP
 * client.
 */
internal class DefaultFSxClient(override val config: FSxClient.Config) : FSxClient {
    /**
     * One engine is created per client instance and is shared by every call that instance makes; a
     * second DefaultFSxClient gets a second engine.
     */
    private val client = HttpClientEngine()

    /**
     * op pairs the request's serializer with the response's deserializer, so roundTrip(client,
     * input) yields a CancelDataRepositoryTaskResponse; nothing here catches, so any exception
     * from it reaches the caller unchanged.
     */
    override suspend fun cancelDataRepositoryTask(input: CancelDataRepositoryTaskRequest): CancelDataRepositoryTaskResponse {
        val op = SdkHttpOperation(CancelDataRepositoryTaskOperationSerializer(), CancelDataRepositoryTaskOperationDeserializer(), context("CancelDataRepositoryTask"))
        // Registration happens before roundTrip and receives the same config the client was built
        // with, so whatever it sets on op is already in place when the request goes out.
        registerCancelDataRepositoryTaskMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * This uses the same build, register and round-trip order as cancel; the name passed to
     * context must stay in step with the serializer, deserializer and register function chosen
     * here, because nothing checks that they belong to the same operation.
     */
    override suspend fun createDataRepositoryTask(input: CreateDataRepositoryTaskRequest): CreateDataRepositoryTaskResponse {
        val op = SdkHttpOperation(CreateDataRepositoryTaskOperationSerializer(), CreateDataRepositoryTaskOperationDeserializer(), context("CreateDataRepositoryTask"))
        registerCreateDataRepositoryTaskMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * A new operation object is built per call, so concurrent calls to this method do not share
     * one.
     */
    override suspend fun createFileSystemFromBackup(input: CreateFileSystemFromBackupRequest): CreateFileSystemFromBackupResponse {
        val op = SdkHttpOperation(CreateFileSystemFromBackupOperationSerializer(), CreateFileSystemFromBackupOperationDeserializer(), context("CreateFileSystemFromBackup"))
        registerCreateFileSystemFromBackupMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * This is the path for both the filtered and the by-id listings in the example; the request
     * decides which, not this method.
     */
    override suspend fun describeDataRepositoryTasks(input: DescribeDataRepositoryTasksRequest): DescribeDataRepositoryTasksResponse {
        val op = SdkHttpOperation(DescribeDataRepositoryTasksOperationSerializer(), DescribeDataRepositoryTasksOperationDeserializer(), context("DescribeDataRepositoryTasks"))
        registerDescribeDataRepositoryTasksMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * Like every other method, this returns one page: whatever the single round trip deserializes,
     * with no follow-up requests.
     */
    override suspend fun describeFileSystemAliases(input: DescribeFileSystemAliasesRequest): DescribeFileSystemAliasesResponse {
        val op = SdkHttpOperation(DescribeFileSystemAliasesOperationSerializer(), DescribeFileSystemAliasesOperationDeserializer(), context("DescribeFileSystemAliases"))
        registerDescribeFileSystemAliasesMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * maxResults and any paging token travel inside input; this method makes exactly one request
     * regardless.
     */
    override suspend fun describeFileSystems(input: DescribeFileSystemsRequest): DescribeFileSystemsResponse {
        val op = SdkHttpOperation(DescribeFileSystemsOperationSerializer(), DescribeFileSystemsOperationDeserializer(), context("DescribeFileSystems"))
        registerDescribeFileSystemsMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * Follows the same sequence; the response type is UpdateFileSystemResponse, produced by
     * UpdateFileSystemOperationDeserializer.
     */
    override suspend fun updateFileSystem(input: UpdateFileSystemRequest): UpdateFileSystemResponse {
        val op = SdkHttpOperation(UpdateFileSystemOperationSerializer(), UpdateFileSystemOperationDeserializer(), context("UpdateFileSystem"))
        registerUpdateFileSystemMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * Follows the same sequence; the serializer, deserializer and register function all carry the
     * UpdateVolume name.
     */
    override suspend fun updateVolume(input: UpdateVolumeRequest): UpdateVolumeResponse {
        val op = SdkHttpOperation(UpdateVolumeOperationSerializer(), UpdateVolumeOperationDeserializer(), context("UpdateVolume"))
        registerUpdateVolumeMiddleware(config, op)
        return op.roundTrip(client, input)
    }

    /**
     * Every context names the service "FSx" and the config's region, which Config never leaves
     * null, and only the operation name varies; for example, updateVolume on a client built with
     * region "us-east-1" gets ExecutionContext("FSx", "UpdateVolume", "us-east-1").
     */
    private fun context(operationName: String): ExecutionContext = ExecutionContext("FSx", operationName, config.region)
}
