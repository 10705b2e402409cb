/*
 * Drives the client through all eight of its operations in one fixed sequence and prints each
 * response's toString. Every call suspends inside runBlocking until its reply arrives, so the
 * steps run strictly in order: a data repository task is created, listed, refused a second create,
 * canceled and listed again, then a file system is created from a backup and another file system
 * and a volume are changed. The task returned by the first call is the only state carried between
 * steps, since the cancel and the second listing read its id. Any exception except the one caught
 * around the second create ends the program.
 */
package example

import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.fsx.FSxClient
import aws.sdk.kotlin.services.fsx.model.CancelDataRepositoryTaskRequest
import aws.sdk.kotlin.services.fsx.model.CreateDataRepositoryTaskRequest
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemFromBackupRequest
import aws.sdk.kotlin.services.fsx.model.CreateFileSystemWindowsConfiguration
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskExecuting
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskFilter
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskFilterName
import aws.sdk.kotlin.services.fsx.model.DataRepositoryTaskType
import aws.sdk.kotlin.services.fsx.model.DescribeDataRepositoryTasksRequest
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemAliasesRequest
import aws.sdk.kotlin.services.fsx.model.DescribeFileSystemsRequest
import aws.sdk.kotlin.services.fsx.model.SelfManagedActiveDirectoryConfigurationUpdates
import aws.sdk.kotlin.services.fsx.model.TieringPolicy
import aws.sdk.kotlin.services.fsx.model.TieringPolicyName
import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemRequest
import aws.sdk.kotlin.services.fsx.model.UpdateFileSystemWindowsConfiguration
import aws.sdk.kotlin.services.fsx.model.UpdateOntapVolumeConfiguration
import aws.sdk.kotlin.services.fsx.model.UpdateVolumeRequest
import aws.sdk.kotlin.services.fsx.model.WindowsAccessAuditLogLevel
import aws.sdk.kotlin.services.fsx.model.WindowsAuditLogCreateConfiguration
import kotlinx.coroutines.runBlocking

/**
 * Runs each operation of the client once against the service at FSX_ENDPOINT (the stand-in service, see
 * the README), with the region and credentials from the environment, and prints what comes back.
 */
fun main(): Unit = runBlocking {
    // region comes straight from AWS_REGION; if that variable is unset it stays null and Config's
    // requireNotNull throws IllegalArgumentException "region is required" before any request is
    // made.
    val client = FSxClient {
        region = System.getenv("AWS_REGION")
        // A resolver is installed only when FSX_ENDPOINT is set, and it ignores the service and
        // region it is handed, returning that one URL for every call; otherwise endpointResolver
        // stays null and Config falls back to its default, which builds a host from the service
        // name and region.
        System.getenv("FSX_ENDPOINT")?.let { url -> endpointResolver = AwsEndpointResolver { _, _ -> AwsEndpoint(url) } }
    }

    // The !! turns a reply without a task into a NullPointerException here, before anything later
    // tries to read the task id.
    val task = client.createDataRepositoryTask(CreateDataRepositoryTaskRequest {
        fileSystemId = "fs-0123456789abcdef0"
        type = DataRepositoryTaskType.Export
        paths = listOf("projects/2026")
    }).dataRepositoryTask!!
    println("Created: $task")
    // The filter matches tasks whose file system id is among values; with one id listed, the
    // listing is narrowed to the file system the task was just created on.
    val onFileSystem = DataRepositoryTaskFilter {
        name = DataRepositoryTaskFilterName.FileSystemId
        values = listOf("fs-0123456789abcdef0")
    }
    println("Listed: ${client.describeDataRepositoryTasks(DescribeDataRepositoryTasksRequest { filters = listOf(onFileSystem) })}")
    // The second create targets the same file system while the first task may still be running;
    // only DataRepositoryTaskExecuting is caught, so a successful create prints nothing and any
    // other error propagates out of main.
    try {
        client.createDataRepositoryTask(CreateDataRepositoryTaskRequest {
            fileSystemId = "fs-0123456789abcdef0"
            type = DataRepositoryTaskType.Import
        })
    } catch (e: DataRepositoryTaskExecuting) {
        println("A second task fails: $e")
    }
    // The cancel uses the id from the first response, so it depends on that create having
    // succeeded.
    println("Canceled: ${client.cancelDataRepositoryTask(CancelDataRepositoryTaskRequest { taskId = task.taskId })}")
    // This lists by task id instead of by filter; the second !! throws if the created task came
    // back without an id.
    println("Listed: ${client.describeDataRepositoryTasks(DescribeDataRepositoryTasksRequest { taskIds = listOf(task.taskId!!) })}")

    // Only the Windows configuration is set, so lustreConfiguration stays null in this request.
    val created = client.createFileSystemFromBackup(CreateFileSystemFromBackupRequest {
        backupId = "backup-0123456789abcdef0"
        subnetIds = listOf("subnet-0123456789abcdef0")
        windowsConfiguration = CreateFileSystemWindowsConfiguration {
            throughputCapacity = 32
            aliases = listOf("projects.corp.example.com")
            auditLogConfiguration = WindowsAuditLogCreateConfiguration {
                fileAccessAuditLogLevel = WindowsAccessAuditLogLevel.SuccessAndFailure
                fileShareAccessAuditLogLevel = WindowsAccessAuditLogLevel.FailureOnly
                auditLogDestination = "arn:aws:logs:us-east-1:111122223333:log-group:/aws/fsx/projects"
            }
        }
    })
    println("Created from backup: ${created.fileSystem}")
    // The aliases are looked up on a different file system id than the one the tasks ran on; the
    // id of the file system just created from the backup is never read.
    println("Aliases: ${client.describeFileSystemAliases(DescribeFileSystemAliasesRequest { fileSystemId = "fs-0123456789abcdef1" })}")
    // Only the fields set in the nested builders get values, so throughputCapacity and the two
    // directory credential fields are the only non-null settings in this update.
    val updated = client.updateFileSystem(UpdateFileSystemRequest {
        fileSystemId = "fs-0123456789abcdef1"
        windowsConfiguration = UpdateFileSystemWindowsConfiguration {
            throughputCapacity = 64
            selfManagedActiveDirectoryConfiguration = SelfManagedActiveDirectoryConfigurationUpdates {
                userName = "fsxservice"
                password = "example-password"
            }
        }
    })
    println("Updated: ${updated.fileSystem}")
    val volume = client.updateVolume(UpdateVolumeRequest {
        volumeId = "fsvol-0123456789abcdef0"
        ontapConfiguration = UpdateOntapVolumeConfiguration {
            // 2048 megabytes is 2 GiB (2048 / 1024).
            sizeInMegabytes = 2048
            tieringPolicy = TieringPolicy {
                name = TieringPolicyName.SnapshotOnly
                coolingPeriod = 7
            }
        }
    })
    println("Updated: ${volume.volume}")
    // maxResults = 2 caps this page at two file systems; the response is printed as it comes back
    // and no further page is requested.
    println("File systems: ${client.describeFileSystems(DescribeFileSystemsRequest { maxResults = 2 })}")
}
