// A plain stand-in for the FSx service, for the tests and the example; not the real service. It serves the
// JSON 1.1 protocol on the loopback address from an in-memory state loaded from a seed file, and it does
// not check signatures, only that a request is signed for fsx.
package fsxstandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.time.Instant

/** An error answer: its code and message, and the members the body carries beside them. */
private class ServiceError(val code: String, message: String, val status: Int = 400, val members: Map<String, String> = emptyMap()) :
    RuntimeException(message)

class FSxStandInService(seedFile: Path) {
    private val mapper = ObjectMapper()
    private val state = mapper.readTree(seedFile.toFile()) as ObjectNode
    private var server: HttpServer? = null

    /** Listens on the loopback address at [port], or at a free port for 0, and returns the port. */
    fun start(port: Int): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { respond(it) } }
        server.start()
        this.server = server
        return server.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    private fun respond(exchange: HttpExchange) {
        var status = 200
        val body = synchronized(state) {
            try {
                mapper.writeValueAsBytes(handle(exchange))
            } catch (error: ServiceError) {
                status = error.status
                exchange.responseHeaders.add("X-Amzn-ErrorType", error.code)
                val body = mapper.createObjectNode().put("__type", error.code).put("Message", error.message)
                error.members.forEach { (name, value) -> body.put(name, value) }
                mapper.writeValueAsBytes(body)
            }
        }
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun handle(exchange: HttpExchange): ObjectNode {
        val authorization = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val prefix = "AWS4-HMAC-SHA256 Credential="
        if (!authorization.startsWith(prefix) || !authorization.removePrefix(prefix).substringBefore(',').endsWith("/fsx/aws4_request")) {
            throw ServiceError("AccessDeniedException", "The request is not signed for fsx.", status = 403)
        }
        val request = runCatching { mapper.readTree(exchange.requestBody) }.getOrNull() as? ObjectNode ?: throw ServiceError("BadRequest", "The body is not a JSON object.")
        return when (val operation = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfterLast('.')) {
            "CreateFileSystemFromBackup" -> createFileSystemFromBackup(request)
            "DescribeFileSystemAliases" -> describeFileSystemAliases(request)
            "DescribeFileSystems" -> describeFileSystems(request)
            "UpdateFileSystem" -> updateFileSystem(request)
            "UpdateVolume" -> updateVolume(request)
            "CreateDataRepositoryTask" -> createDataRepositoryTask(request)
            "DescribeDataRepositoryTasks" -> describeDataRepositoryTasks(request)
            "CancelDataRepositoryTask" -> cancelDataRepositoryTask(request)
            else -> throw ServiceError("UnknownOperationException", "Unknown operation $operation.")
        }
    }

    /**
     * The ClientRequestToken is ignored in this stub, so a repeated request makes a second file
     * system, unlike FSx, which treats a repeated token as the same request.
     */
    private fun createFileSystemFromBackup(request: ObjectNode): ObjectNode {
        val backup = find("Backups", "BackupId", request.text("BackupId"), "BackupNotFound")
        val backupId = backup.text("BackupId")!!
        if (backup.text("Lifecycle") != "AVAILABLE") {
            throw ServiceError("SourceBackupUnavailable", "Backup $backupId is not available.", members = mapOf("BackupId" to backupId))
        }
        // The new file system stays CREATING in this stub, as do its aliases; FSx moves a new file
        // system on to AVAILABLE once it is built.
        val fileSystem = backup.obj("FileSystem")!!.deepCopy().put("FileSystemId", newId("fs-")).put("Lifecycle", "CREATING")
        copy(request, fileSystem, "SubnetIds")
        request.obj("WindowsConfiguration")?.let { windows ->
            val target = windowsConfiguration(fileSystem)
            copy(windows, target, "ActiveDirectoryId", "DeploymentType", "PreferredSubnetId", "ThroughputCapacity", "WeeklyMaintenanceStartTime",
                "DailyAutomaticBackupStartTime", "AutomaticBackupRetentionDays", "CopyTagsToBackups", "AuditLogConfiguration")
            windows["Aliases"]?.let { aliases ->
                val stored = target.putArray("Aliases")
                aliases.forEach { stored.addObject().put("Name", it.asText()).put("Lifecycle", "CREATING") }
            }
            windows.obj("SelfManagedActiveDirectoryConfiguration")?.let {
                target.set<JsonNode>("SelfManagedActiveDirectoryConfiguration", it.without<ObjectNode>("Password"))
            }
        }
        collection("FileSystems").add(fileSystem)
        return mapper.createObjectNode().set("FileSystem", fileSystem)
    }

    private fun describeFileSystemAliases(request: ObjectNode): ObjectNode {
        val fileSystem = find("FileSystems", "FileSystemId", request.text("FileSystemId"), "FileSystemNotFound")
        return page(request, "Aliases", fileSystem.path("WindowsConfiguration").path("Aliases").toList())
    }

    private fun describeFileSystems(request: ObjectNode): ObjectNode {
        val ids = request["FileSystemIds"]?.map { it.asText() }
        val fileSystems = ids?.map { find("FileSystems", "FileSystemId", it, "FileSystemNotFound") } ?: collection("FileSystems").toList()
        return page(request, "FileSystems", fileSystems)
    }

    private fun updateFileSystem(request: ObjectNode): ObjectNode {
        val fileSystem = find("FileSystems", "FileSystemId", request.text("FileSystemId"), "FileSystemNotFound")
        request.obj("WindowsConfiguration")?.let { windows ->
            val target = windowsConfiguration(fileSystem)
            copy(windows, target, "WeeklyMaintenanceStartTime", "DailyAutomaticBackupStartTime", "AutomaticBackupRetentionDays", "ThroughputCapacity",
                "AuditLogConfiguration")
            windows.obj("SelfManagedActiveDirectoryConfiguration")?.let {
                copy(it, target.withObjectProperty("SelfManagedActiveDirectoryConfiguration"), "UserName", "DnsIps")
            }
        }
        return mapper.createObjectNode().set("FileSystem", fileSystem)
    }

    private fun updateVolume(request: ObjectNode): ObjectNode {
        val volume = find("Volumes", "VolumeId", request.text("VolumeId"), "VolumeNotFound")
        request.obj("OntapConfiguration")?.let {
            copy(it, volume.withObjectProperty("OntapConfiguration"), "JunctionPath", "SecurityStyle", "SizeInMegabytes", "StorageEfficiencyEnabled",
                "TieringPolicy")
        }
        return mapper.createObjectNode().set("Volume", volume)
    }

    private fun createDataRepositoryTask(request: ObjectNode): ObjectNode {
        val fileSystem = find("FileSystems", "FileSystemId", request.text("FileSystemId"), "FileSystemNotFound")
        val fileSystemId = fileSystem.text("FileSystemId")
        if (fileSystem.text("FileSystemType") != "LUSTRE") throw ServiceError("BadRequest", "File system $fileSystemId is not a Lustre file system.")
        collection("DataRepositoryTasks").find { it.text("FileSystemId") == fileSystemId && it.text("Lifecycle") in RUNNING }?.let {
            throw ServiceError("DataRepositoryTaskExecuting", "Task ${it.text("TaskId")} is running on file system $fileSystemId.")
        }
        // A task starts EXECUTING and stays so until it is canceled in this stub, unlike FSx,
        // where tasks go on by themselves to an end state such as SUCCEEDED or FAILED.
        val task = mapper.createObjectNode().put("TaskId", newId("task-")).put("Lifecycle", "EXECUTING").put("CreationTime", now())
        copy(request, task, "Type", "FileSystemId", "Paths", "Report", "Tags")
        if (!task.has("Paths")) task.putArray("Paths")
        collection("DataRepositoryTasks").add(task)
        return mapper.createObjectNode().set("DataRepositoryTask", task)
    }

    private fun describeDataRepositoryTasks(request: ObjectNode): ObjectNode {
        var tasks = collection("DataRepositoryTasks").toList()
        request["TaskIds"]?.let { ids -> tasks = ids.map { find("DataRepositoryTasks", "TaskId", it.asText(), "DataRepositoryTaskNotFound") } }
        for (filter in request.path("Filters")) {
            val member = when (val name = filter.text("Name")) {
                "file-system-id" -> "FileSystemId"
                "task-lifecycle" -> "Lifecycle"
                "data-repository-association-id" -> "DataRepositoryAssociationId"
                else -> throw ServiceError("BadRequest", "Unknown filter name $name.")
            }
            val values = filter.path("Values").map { it.asText() }
            tasks = tasks.filter { it.text(member) in values }
        }
        return page(request, "DataRepositoryTasks", tasks)
    }

    private fun cancelDataRepositoryTask(request: ObjectNode): ObjectNode {
        val task = find("DataRepositoryTasks", "TaskId", request.text("TaskId"), "DataRepositoryTaskNotFound")
        if (task.text("Lifecycle") !in RUNNING) throw ServiceError("DataRepositoryTaskEnded", "Task ${task.text("TaskId")} has ended.")
        // The task turns CANCELED at once in this stub, whereas FSx reports CANCELING while it
        // stops the task.
        task.put("Lifecycle", "CANCELED").put("EndTime", now())
        return mapper.createObjectNode().put("Lifecycle", "CANCELED").put("TaskId", task.text("TaskId"))
    }

    private fun windowsConfiguration(fileSystem: ObjectNode): ObjectNode {
        if (fileSystem.text("FileSystemType") != "WINDOWS") {
            throw ServiceError("BadRequest", "File system ${fileSystem.text("FileSystemId")} is not a Windows file system.")
        }
        return fileSystem.withObjectProperty("WindowsConfiguration")
    }

    private fun collection(name: String): ArrayNode = state.withArrayProperty(name)

    private fun find(collection: String, idName: String, id: String?, notFoundCode: String): ObjectNode =
        collection(collection).find { it.text(idName) == id } as ObjectNode? ?: throw ServiceError(notFoundCode, "$id was not found.")

    private fun copy(from: JsonNode, to: ObjectNode, vararg names: String) {
        for (name in names) from[name]?.let { to.set<JsonNode>(name, it) }
    }

    /** A page of [items]: NextToken is the index of its first item, and MaxResults the most it holds. */
    private fun page(request: ObjectNode, name: String, items: List<JsonNode>): ObjectNode {
        val start = request.text("NextToken")?.let { token -> token.toIntOrNull()?.takeIf { it in items.indices } ?: throw ServiceError("BadRequest", "Invalid NextToken.") } ?: 0
        val max = request["MaxResults"]?.let { node -> node.asInt().takeIf { it > 0 } ?: throw ServiceError("BadRequest", "Invalid MaxResults.") }
        val end = start + minOf(items.size - start, max ?: items.size)
        val body = mapper.createObjectNode()
        body.putArray(name).addAll(items.subList(start, end))
        if (end < items.size) body.put("NextToken", end.toString())
        return body
    }

    private fun newId(prefix: String): String = prefix + (1..17).map { "0123456789abcdef".random() }.joinToString("")

    private fun now(): Long = Instant.now().epochSecond

    private fun JsonNode.text(name: String): String? = get(name)?.asText()

    private fun JsonNode.obj(name: String): ObjectNode? = get(name) as? ObjectNode

    private companion object {
        val RUNNING = listOf("PENDING", "EXECUTING")
    }
}

/** Arguments: the port, and the seed file. */
fun main(args: Array<String>) {
    val port = FSxStandInService(Path.of(args[1])).start(args[0].toInt())
    println("FSx stand-in service listening on http://127.0.0.1:$port")
}
