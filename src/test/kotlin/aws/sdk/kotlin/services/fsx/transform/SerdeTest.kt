/*
 * Calls the operations' body serializers and deserializers directly, without the network, to pin
 * down the JSON they read and write. The shared context's token function returns
 * "generated-token", which the serializer uses when a request has no ClientRequestToken.
 */
package aws.sdk.kotlin.services.fsx.transform

import aws.sdk.kotlin.services.fsx.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/** The rules of the request and response bodies, through the operations' own (de)serializer functions. */
class SerdeTest {
    private val context = ExecutionContext("FSx", "CreateFileSystemFromBackup", "us-east-1") { "generated-token" }

    @Test
    fun requestBodiesLeaveOutNullsKeepEmptyListsAndWriteEnumValues() {
        val tasks = serializeDescribeDataRepositoryTasksOperationBody(context, DescribeDataRepositoryTasksRequest {
            filters = listOf(DataRepositoryTaskFilter {
                name = DataRepositoryTaskFilterName.TaskLifecycle
                values = emptyList()
            })
            taskIds = emptyList()
        })
        // Null members are left out, empty lists are kept as [], and enums are written by their
        // wire values, here task-lifecycle.
        assertEquals("""{"Filters":[{"Name":"task-lifecycle","Values":[]}],"TaskIds":[]}""", String(tasks))
        val backup = serializeCreateFileSystemFromBackupOperationBody(context, CreateFileSystemFromBackupRequest {
            clientRequestToken = "given-token"
            lustreConfiguration = CreateFileSystemLustreConfiguration {
                deploymentType = LustreDeploymentType.Persistent2
                logConfiguration = LustreLogCreateConfiguration { level = LustreAccessAuditLogLevel.WarnError }
            }
            windowsConfiguration = CreateFileSystemWindowsConfiguration { aliases = emptyList() }
        })
        // A token that is already set is written unchanged instead of a generated one.
        assertEquals(
            """{"ClientRequestToken":"given-token","LustreConfiguration":{"DeploymentType":"PERSISTENT_2",""" +
                """"LogConfiguration":{"Level":"WARN_ERROR"}},"WindowsConfiguration":{"Aliases":[]}}""",
            String(backup),
        )
    }

    @Test
    fun aMissingClientRequestTokenIsGenerated() {
        val body = serializeCreateDataRepositoryTaskOperationBody(context, CreateDataRepositoryTaskRequest { type = DataRepositoryTaskType.Import })
        // The Import constant's wire value is IMPORT_METADATA_FROM_REPOSITORY.
        assertEquals("""{"ClientRequestToken":"generated-token","Type":"IMPORT_METADATA_FROM_REPOSITORY"}""", String(body))
    }

    @Test
    fun responseBodiesSkipUnknownKeysAndNullsAndKeepUnknownEnumValues() {
        val tasks = DescribeDataRepositoryTasksResponse.Builder()
        // The unknown key is skipped along with everything nested in it, a null NextToken stays
        // unset, and null list elements are dropped.
        deserializeDescribeDataRepositoryTasksOperationBody(tasks, """
            {"Unknown": {"Nested": [1, {"A": null}]}, "NextToken": null, "DataRepositoryTasks": [null, {"TaskId": "task-1",
              "Lifecycle": "ARCHIVED", "Paths": ["a", null, "b"], "CreationTime": 1700000000.5, "Status": {"TotalCount": 3}}]}
        """.toByteArray())
        val response = tasks.build()
        assertNull(response.nextToken)
        val task = response.dataRepositoryTasks!!.single()
        // A lifecycle that this model does not define is kept as SdkUnknown with its text.
        assertEquals(DataRepositoryTaskLifecycle.SdkUnknown("ARCHIVED"), task.lifecycle)
        assertEquals(listOf("a", "b"), task.paths)
        // CreationTime is epoch seconds with a fraction, and the half second survives as .500.
        assertEquals("2023-11-14T22:13:20.500Z", task.creationTime.toString())
        // TotalCount is read as a Long.
        assertEquals(3L, task.status!!.totalCount)

        val created = CreateFileSystemFromBackupResponse.Builder()
        deserializeCreateFileSystemFromBackupOperationBody(created, """
            {"FileSystem": {"FileSystemType": "OPENZFS", "WindowsConfiguration": {"Aliases": [null, {"Name": "a"}],
              "MaintenanceOperationsInProgress": ["PATCHING", null, "REBOOTING"]}}}
        """.toByteArray())
        val fileSystem = created.build().fileSystem!!
        // OPENZFS is not among this model's file system types, so it too becomes SdkUnknown.
        assertEquals(FileSystemType.SdkUnknown("OPENZFS"), fileSystem.fileSystemType)
        assertEquals(listOf("a"), fileSystem.windowsConfiguration!!.aliases!!.map { it.name })
        // Null entries are dropped from enum lists as well, while unknown ones stay in order as
        // SdkUnknown.
        assertEquals(
            listOf(FileSystemMaintenanceOperation.Patching, FileSystemMaintenanceOperation.SdkUnknown("REBOOTING")),
            fileSystem.windowsConfiguration!!.maintenanceOperationsInProgress,
        )
    }
}
