package aws.sdk.kotlin.services.fsx

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.fsx.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import fsxstandin.FSxStandInService
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.nio.file.Path

/** Each operation through FSxClient against the stand-in service, started afresh for each test. */
class FSxClientTest {
    /**
     * JUnit makes a new instance for each test method by default, so each test reloads the seed
     * and sees none of another test's changes.
     */
    private val service = FSxStandInService(Path.of("stubs/fsx-service/seed.json"))
    /**
     * Port 0 asks for a free port, and start returns the port it bound.
     */
    private val client = testClient(service.start(0))

    @AfterEach
    fun stop() = service.stop()

    /**
     * Defaults to the Lustre file system; the !! fails the test with a NullPointerException if the
     * response carries no task.
     */
    private suspend fun createTask(fileSystem: String = LUSTRE) = client.createDataRepositoryTask(CreateDataRepositoryTaskRequest {
        fileSystemId = fileSystem
        type = DataRepositoryTaskType.Export
        paths = listOf("projects")
    }).dataRepositoryTask!!

    @Test
    fun createDataRepositoryTask(): Unit = runBlocking {
        val task = createTask()
        assertEquals(DataRepositoryTaskLifecycle.Executing, task.lifecycle)
        assertEquals(listOf("projects"), task.paths)
        assertEquals(DataRepositoryTaskType.Export, task.type)
        // A second task on the same file system is refused while the first is still running; the
        // error metadata gives its code, the Client type and the 400 status.
        val second = assertThrows<DataRepositoryTaskExecuting> { runBlocking { createTask() } }
        assertEquals("DataRepositoryTaskExecuting", second.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(ServiceException.ErrorType.Client, second.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals(400, second.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse]!!.status.value)
        // The Windows file system is not Lustre, so the service answers BadRequest.
        assertThrows<BadRequest> { runBlocking { createTask(WINDOWS) } }
        assertThrows<FileSystemNotFound> { runBlocking { createTask("fs-00000000000000000") } }
    }

    @Test
    fun describeDataRepositoryTasks(): Unit = runBlocking {
        val task = createTask()
        // The first task is canceled so that the second can be created on the same file system.
        client.cancelDataRepositoryTask(CancelDataRepositoryTaskRequest { taskId = task.taskId })
        val other = createTask()
        val byFileSystem = DataRepositoryTaskFilter {
            name = DataRepositoryTaskFilterName.FileSystemId
            values = listOf(LUSTRE)
        }
        val first = client.describeDataRepositoryTasks(DescribeDataRepositoryTasksRequest {
            filters = listOf(byFileSystem)
            // With two tasks in the filtered list and maxResults 1, the page holds the first task
            // and NextToken is "1", the index where the next page starts.
            maxResults = 1
        })
        assertEquals(listOf(task.taskId), first.dataRepositoryTasks!!.map { it.taskId })
        val rest = client.describeDataRepositoryTasks(DescribeDataRepositoryTasksRequest {
            filters = listOf(byFileSystem)
            nextToken = first.nextToken
        })
        // The second page starts at index 1 and reaches the end of the list, so no NextToken comes
        // back.
        assertEquals(listOf(other.taskId) to null, rest.dataRepositoryTasks!!.map { it.taskId } to rest.nextToken)
        val executing = client.describeDataRepositoryTasks(DescribeDataRepositoryTasksRequest {
            filters = listOf(DataRepositoryTaskFilter {
                name = DataRepositoryTaskFilterName.TaskLifecycle
                // Lifecycle filter values are compared with the wire strings of the stored tasks,
                // so the canceled task drops out.
                values = listOf("EXECUTING")
            })
        })
        assertEquals(listOf(other.taskId), executing.dataRepositoryTasks!!.map { it.taskId })
        val byId = client.describeDataRepositoryTasks(DescribeDataRepositoryTasksRequest { taskIds = listOf(task.taskId!!) })
        assertEquals(DataRepositoryTaskLifecycle.Canceled, byId.dataRepositoryTasks!!.single().lifecycle)
        assertThrows<DataRepositoryTaskNotFound> {
            runBlocking { client.describeDataRepositoryTasks(DescribeDataRepositoryTasksRequest { taskIds = listOf("task-00000000000000000") }) }
        }
    }

    @Test
    fun cancelDataRepositoryTask(): Unit = runBlocking {
        val task = createTask()
        val canceled = client.cancelDataRepositoryTask(CancelDataRepositoryTaskRequest { taskId = task.taskId })
        assertEquals(DataRepositoryTaskLifecycle.Canceled to task.taskId, canceled.lifecycle to canceled.taskId)
        val unknown = assertThrows<DataRepositoryTaskNotFound> {
            runBlocking { client.cancelDataRepositoryTask(CancelDataRepositoryTaskRequest { taskId = "task-00000000000000000" }) }
        }
        // The message is built from the unknown ID as "<id> was not found.".
        assertEquals("task-00000000000000000 was not found.", unknown.message)
    }

    @Test
    fun createFileSystemFromBackup(): Unit = runBlocking {
        // In the seed this backup is available and the one ending in 1 is not, which the second
        // call relies on.
        val fileSystem = client.createFileSystemFromBackup(CreateFileSystemFromBackupRequest {
            backupId = "backup-0123456789abcdef0"
            windowsConfiguration = CreateFileSystemWindowsConfiguration {
                aliases = listOf("projects.corp.example.com")
                selfManagedActiveDirectoryConfiguration = SelfManagedActiveDirectoryConfiguration {
                    domainName = "corp.example.com"
                    userName = "fsxadmin"
                    password = "secret"
                }
            }
        }).fileSystem!!
        assertEquals(FileSystemLifecycle.Creating, fileSystem.lifecycle)
        val windows = fileSystem.windowsConfiguration!!
        // Each requested alias name is stored as an alias in CREATING state; the check goes
        // through the model's toString.
        assertEquals("[Alias(lifecycle=CREATING,name=projects.corp.example.com)]", windows.aliases.toString())
        // The password that was sent is not echoed back, so only the user name is compared.
        assertEquals("fsxadmin", windows.selfManagedActiveDirectoryConfiguration!!.userName)
        val unavailable = assertThrows<SourceBackupUnavailable> {
            runBlocking { client.createFileSystemFromBackup(CreateFileSystemFromBackupRequest { backupId = "backup-0123456789abcdef1" }) }
        }
        // The service puts BackupId beside the code and message in the error body, and the client
        // reads it into the exception.
        assertEquals("backup-0123456789abcdef1", unavailable.backupId)
    }

    @Test
    fun describeFileSystemAliases(): Unit = runBlocking {
        val first = client.describeFileSystemAliases(DescribeFileSystemAliasesRequest {
            fileSystemId = WINDOWS
            maxResults = 2
        })
        // Two of the Windows file system's three seeded aliases fit on the first page, which
        // leaves NextToken "2".
        assertEquals(listOf("finance.corp.example.com", "hr.corp.example.com"), first.aliases!!.map { it.name })
        val rest = client.describeFileSystemAliases(DescribeFileSystemAliasesRequest {
            fileSystemId = WINDOWS
            nextToken = first.nextToken
            // Int.MAX_VALUE is accepted as a maximum; the page end is start plus the smaller of
            // the remaining count and the maximum, 2 + min(1, Int.MAX_VALUE) = 3, so the sum never
            // overflows.
            maxResults = Int.MAX_VALUE
        })
        assertEquals(listOf("legal.corp.example.com"), rest.aliases!!.map { it.name })
        assertThrows<FileSystemNotFound> {
            runBlocking { client.describeFileSystemAliases(DescribeFileSystemAliasesRequest { fileSystemId = "fs-00000000000000000" }) }
        }
    }

    @Test
    fun describeFileSystems(): Unit = runBlocking {
        val first = client.describeFileSystems(DescribeFileSystemsRequest { maxResults = 2 })
        // The seed lists the Lustre and Windows file systems first and an ONTAP one third.
        assertEquals(listOf(LUSTRE, WINDOWS), first.fileSystems!!.map { it.fileSystemId })
        val rest = client.describeFileSystems(DescribeFileSystemsRequest { nextToken = first.nextToken })
        assertEquals(listOf(FileSystemType.Ontap), rest.fileSystems!!.map { it.fileSystemType })
        val byId = client.describeFileSystems(DescribeFileSystemsRequest { fileSystemIds = listOf(WINDOWS) })
        assertEquals(listOf(WINDOWS), byId.fileSystems!!.map { it.fileSystemId })
        // A maxResults of 0 is rejected rather than giving an empty page.
        assertThrows<BadRequest> { runBlocking { client.describeFileSystems(DescribeFileSystemsRequest { maxResults = 0 }) } }
    }

    @Test
    fun updateFileSystem(): Unit = runBlocking {
        val windows = UpdateFileSystemWindowsConfiguration {
            throughputCapacity = 64
            selfManagedActiveDirectoryConfiguration = SelfManagedActiveDirectoryConfigurationUpdates { userName = "fsxservice" }
        }
        val updated = client.updateFileSystem(UpdateFileSystemRequest {
            fileSystemId = WINDOWS
            windowsConfiguration = windows
        }).fileSystem!!.windowsConfiguration!!
        assertEquals(64 to "fsxservice", updated.throughputCapacity to updated.selfManagedActiveDirectoryConfiguration!!.userName)
        // Windows settings on the Lustre file system are refused with BadRequest.
        assertThrows<BadRequest> {
            runBlocking {
                client.updateFileSystem(UpdateFileSystemRequest {
                    fileSystemId = LUSTRE
                    windowsConfiguration = windows
                })
            }
        }
    }

    @Test
    fun updateVolume(): Unit = runBlocking {
        val volume = client.updateVolume(UpdateVolumeRequest {
            volumeId = "fsvol-0123456789abcdef0"
            ontapConfiguration = UpdateOntapVolumeConfiguration {
                sizeInMegabytes = 2048
                tieringPolicy = TieringPolicy { name = TieringPolicyName.All }
            }
        }).volume!!
        val ontap = volume.ontapConfiguration!!
        assertEquals(2048 to TieringPolicyName.All, ontap.sizeInMegabytes to ontap.tieringPolicy!!.name)
        // Only the given members are copied onto the stored volume, so its seeded junction path
        // survives the update.
        assertEquals("/vol1", ontap.junctionPath)
    }

    /**
     * These IDs must match the file systems in the seed file.
     */
    private companion object {
        const val LUSTRE = "fs-0123456789abcdef0"
        const val WINDOWS = "fs-0123456789abcdef1"
    }
}

/** A client of the service listening on [port] of this machine. */
internal fun testClient(port: Int): FSxClient = FSxClient {
    region = "us-east-1"
    credentialsProvider = StaticCredentialsProvider(Credentials("AKIDEXAMPLE", "example-secret"))
    // The resolver ignores its arguments and sends every operation over plain HTTP to the loopback
    // address; the region set above still goes into the signature's scope, which PipelineTest
    // checks.
    endpointResolver = AwsEndpointResolver { _, _ -> AwsEndpoint("http://127.0.0.1:$port") }
}
