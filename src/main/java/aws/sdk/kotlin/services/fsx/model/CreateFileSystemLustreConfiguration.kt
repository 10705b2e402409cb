package aws.sdk.kotlin.services.fsx.model

/**
 * The Lustre configuration for the file system being created.
 */
public class CreateFileSystemLustreConfiguration private constructor(builder: Builder) {
    /**
     * (Optional) Available use only for `SCRATCH_1` deployment type.  `NONE`: (Default) AWS FSx doesn't automatically import files from S3, but you can still use HSM `NEW`: AWS FSx automatically imports and loads the metadata of new files into your file system. `NEW_CHANGED`: AWS FSx automatically imports and loads metadata of file additions and changes to the file system.
     */
    public val autoImportPolicy: AutoImportPolicyType? = builder.autoImportPolicy

    /**
     * The number of days to retain automatic backups. Setting this property to 0 disables automatic backups.  You can retain automatic backups for a maximum of 90 days. The default is 0.
     */
    public val automaticBackupRetentionDays: Int? = builder.automaticBackupRetentionDays

    /**
     * A boolean flag indicating whether tags on the file system should be copied to backups. This value defaults to false. If it's set to true, all tags on the file system are copied to all automatic backups and any user-initiated backups where the user doesn't specify any tags. If this value is true, and you specify one or more tags, only the specified tags are copied to backups. If you specify one or more tags when creating a user-initiated backup, no tags are copied from the file system, regardless of this value.
     */
    public val copyTagsToBackups: Boolean? = builder.copyTagsToBackups

    /**
     * A recurring daily time, in the format HH:MM. HH is the zero-padded hour of the day (0-23), and MM is the zero-padded minute of the hour. For example, 05:00 specifies 5 AM daily.
     */
    public val dailyAutomaticBackupStartTime: String? = builder.dailyAutomaticBackupStartTime

    /**
     * The data compression configuration for the file system.  `DataCompressionType` can have these values: `NONE`: Data compression is turned off for the file system. `LZ4`: Data compression is turned on with the LZ4 algorithm.  If you don't use `DataCompressionType`, the file system retains its current data compression configuration.
     */
    public val dataCompressionType: DataCompressionType? = builder.dataCompressionType

    /**
     * The deployment type of the FSX for Lustre file system. Scratch deployment type is designed for temporary storage and shorter-term processing of data.   SCRATCH_1 and SCRATCH_2 deployment types are best suited for when you need temporary storage and shorter-term processing of data. The SCRATCH_2 deployment type provides in-transit encryption of data and higher burst throughput capacity than SCRATCH_1. The PERSISTENT_1 deployment type is used for longer-term storage and workloads and encryption of data in transit.
     */
    public val deploymentType: LustreDeploymentType? = builder.deploymentType

    /**
     * (Optional) The type of drive cache used by `PERSISTENT_1` file systems that are provisioned with HDD storage devices. This parameter is required when storage type is HDD. Set to `READ`, improve the performance for frequently accessed files by caching up to 20% of the total storage capacity of the file system. This parameter is required when `StorageType` is set to `HDD`.  Set to `NONE`, disable the drive cache for the file system. Default value is `NONE`. This parameter is only used when `StorageType` is `HDD`.
     */
    public val driveCacheType: DriveCacheType? = builder.driveCacheType

    /**
     * (Optional) Specifies the path in the Amazon S3 bucket where the root of your Amazon FSx file system is exported. The path must use the same Amazon S3 bucket as specified in ImportPath. You can provide an optional prefix to which new and changed data is to be exported from your Amazon FSx for Lustre file system. If an ExportPath value is not provided, Amazon FSx sets a default export path, `s3://import-bucket/FSxLustre[creation-timestamp]`. The timestamp is in UTC format, for example `s3://import-bucket/FSxLustre20181105T222312Z`.  The Amazon S3 export bucket must be the same as the import bucket specified by ImportPath. If you only specify a bucket name, such as `s3://import-bucket`, you get a 1:1 mapping of file system objects to S3 bucket objects. This mapping means that the input data in S3 is overwritten on export. If you provide a custom prefix in the export path, such as `s3://import-bucket/[custom-optional-prefix]`, Amazon FSx exports the contents of your file system to that export prefix in the Amazon S3 bucket.
     */
    public val exportPath: String? = builder.exportPath

    /**
     * (Optional) The path to the Amazon S3 bucket (including the optional prefix) that you're using as the data repository for your Amazon FSx for Lustre file system. The root of your FSx for Lustre file system will be mapped to the root of the Amazon S3 bucket you select. An example is `s3://import-bucket/optional-prefix`. If you specify a prefix after the Amazon S3 bucket name, only object keys with that prefix are loaded into the file system.
     */
    public val importPath: String? = builder.importPath

    /**
     * (Optional) For files imported from a data repository, this value determines the stripe count and maximum amount of data per file (in MiB) stored on a single physical disk. The maximum number of disks that a single file can be striped across is limited by the total number of disks that make up the file system. The default chunk size is 1,024 MiB (1 GiB) and can go as high as 512,000 MiB (500 GiB). Amazon S3 objects have a maximum size of 5 TB.
     */
    public val importedFileChunkSize: Int? = builder.importedFileChunkSize

    /**
     * The Lustre logging configuration. Used when you provide a data repository (such as an Amazon S3 bucket) for your file system. The logging configuration defines where Amazon FSx sends the log events to. It can be logging turned off, or logging to Amazon CloudWatch Logs.
     */
    public val logConfiguration: LustreLogCreateConfiguration? = builder.logConfiguration

    /**
     * Required for the `PERSISTENT_1` and `PERSISTENT_2` deployment type, describes the amount of read and write throughput for each 1 tebibyte (TiB) of storage, in MB/s/TiB. File system throughput capacity is calculated by multiplying file system storage capacity (TiB) by the `PerUnitStorageThroughput` (MB/s/TiB). The `PersistentThroughputTier` parameter is required only for `PERSISTENT_1` deployment type. Options for `PERSISTENT_1` deployment type: 50, 100, 200 Options for `PERSISTENT_2` deployment type: 125, 250, 500, 1000
     */
    public val perUnitStorageThroughput: Int? = builder.perUnitStorageThroughput

    /**
     * The preferred start time to perform weekly maintenance, formatted d:HH:MM in the UTC time zone. Here, d is the weekday number, from 1 through 7, beginning with Monday and ending with Sunday.
     */
    public val weeklyMaintenanceStartTime: String? = builder.weeklyMaintenanceStartTime

    /**
     * Lets callers write CreateFileSystemLustreConfiguration { ... }. The class constructor is
     * private and build() is internal, so this and copy() are the public ways to get an instance.
     */
    public companion object {
        /**
         * Construct an instance of [CreateFileSystemLustreConfiguration] using a DSL builder. Receiver of the [block]
         * is an instance of [Builder], see DSL member properties therein.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateFileSystemLustreConfiguration = Builder().apply(block).build()
    }

    /**
     * Every property is printed, with nulls shown as "null". The output includes the full S3
     * import and export paths.
     */
    override fun toString(): String = "CreateFileSystemLustreConfiguration(" +
                "autoImportPolicy=$autoImportPolicy," +
                "automaticBackupRetentionDays=$automaticBackupRetentionDays," +
                "copyTagsToBackups=$copyTagsToBackups," +
                "dailyAutomaticBackupStartTime=$dailyAutomaticBackupStartTime," +
                "dataCompressionType=$dataCompressionType," +
                "deploymentType=$deploymentType," +
                "driveCacheType=$driveCacheType," +
                "exportPath=$exportPath," +
                "importPath=$importPath," +
                "importedFileChunkSize=$importedFileChunkSize," +
                "logConfiguration=$logConfiguration," +
                "perUnitStorageThroughput=$perUnitStorageThroughput," +
                "weeklyMaintenanceStartTime=$weeklyMaintenanceStartTime)"

    /**
     * This must agree with equals(): any property compared there has to be mixed in here too. Each
     * step multiplies by 31 and wraps on Int overflow. For example, if only
     * weeklyMaintenanceStartTime is set, every earlier term is 0. The result is then just that
     * string's hashCode.
     */
    override fun hashCode(): Int {
        var result = autoImportPolicy?.hashCode() ?: 0
        // Int? values are added as-is, since an Int's hashCode is its value. A null and an
        // explicit 0 give the same hash, but equals() still tells them apart.
        result = 31 * result + (automaticBackupRetentionDays ?: 0)
        result = 31 * result + (copyTagsToBackups?.hashCode() ?: 0)
        result = 31 * result + (dailyAutomaticBackupStartTime?.hashCode() ?: 0)
        result = 31 * result + (dataCompressionType?.hashCode() ?: 0)
        result = 31 * result + (deploymentType?.hashCode() ?: 0)
        result = 31 * result + (driveCacheType?.hashCode() ?: 0)
        result = 31 * result + (exportPath?.hashCode() ?: 0)
        result = 31 * result + (importPath?.hashCode() ?: 0)
        // As with the retention days, null and 0 contribute the same term here.
        result = 31 * result + (importedFileChunkSize ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        // As with the retention days, null and 0 contribute the same term here.
        result = 31 * result + (perUnitStorageThroughput ?: 0)
        result = 31 * result + (weeklyMaintenanceStartTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-cut. It also makes x == x true without comparing fields.
        if (this === other) return true
        // This requires the exact same runtime class, so the cast below can never throw. A null
        // argument returns false here instead of reaching the cast.
        if (other == null || this::class != other::class) return false

        // This smart cast is safe only because of the class check on the line above.
        other as CreateFileSystemLustreConfiguration

        // Each comparison uses ==, so two nulls match but null never matches an explicit value. An
        // unset policy and NONE are therefore unequal even though NONE is the documented default.
        if (autoImportPolicy != other.autoImportPolicy) return false
        if (automaticBackupRetentionDays != other.automaticBackupRetentionDays) return false
        if (copyTagsToBackups != other.copyTagsToBackups) return false
        if (dailyAutomaticBackupStartTime != other.dailyAutomaticBackupStartTime) return false
        if (dataCompressionType != other.dataCompressionType) return false
        if (deploymentType != other.deploymentType) return false
        if (driveCacheType != other.driveCacheType) return false
        if (exportPath != other.exportPath) return false
        if (importPath != other.importPath) return false
        if (importedFileChunkSize != other.importedFileChunkSize) return false
        // The nested configuration is compared through its own equals(), so equality here is only
        // as deep as that class makes it.
        if (logConfiguration != other.logConfiguration) return false
        if (perUnitStorageThroughput != other.perUnitStorageThroughput) return false
        if (weeklyMaintenanceStartTime != other.weeklyMaintenanceStartTime) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this instance's values, so block only needs to set the
     * fields that change. The receiver is left untouched because its properties are vals. Nested
     * objects such as logConfiguration are shared by reference with the result, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateFileSystemLustreConfiguration {
        // The builder is created fresh for each call, so concurrent copy() calls on one instance
        // do not interfere.
        return Builder(this).apply(block).build()
    }

    /**
     * All builder properties start as null, meaning "not sent". The documented defaults, such as 0
     * retention days or NONE drive cache, are not filled in here. The builder is mutable and not
     * synchronized, so one instance should be filled from a single thread.
     */
    public class Builder {
        /**
         * (Optional) Available use only for `SCRATCH_1` deployment type.  `NONE`: (Default) AWS FSx doesn't automatically import files from S3, but you can still use HSM `NEW`: AWS FSx automatically imports and loads the metadata of new files into your file system. `NEW_CHANGED`: AWS FSx automatically imports and loads metadata of file additions and changes to the file system.
         */
        public var autoImportPolicy: AutoImportPolicyType? = null

        /**
         * The number of days to retain automatic backups. Setting this property to 0 disables automatic backups.  You can retain automatic backups for a maximum of 90 days. The default is 0.
         */
        public var automaticBackupRetentionDays: Int? = null

        /**
         * A boolean flag indicating whether tags on the file system should be copied to backups. This value defaults to false. If it's set to true, all tags on the file system are copied to all automatic backups and any user-initiated backups where the user doesn't specify any tags. If this value is true, and you specify one or more tags, only the specified tags are copied to backups. If you specify one or more tags when creating a user-initiated backup, no tags are copied from the file system, regardless of this value.
         */
        public var copyTagsToBackups: Boolean? = null

        /**
         * A recurring daily time, in the format HH:MM. HH is the zero-padded hour of the day (0-23), and MM is the zero-padded minute of the hour. For example, 05:00 specifies 5 AM daily.
         */
        public var dailyAutomaticBackupStartTime: String? = null

        /**
         * The data compression configuration for the file system.  `DataCompressionType` can have these values: `NONE`: Data compression is turned off for the file system. `LZ4`: Data compression is turned on with the LZ4 algorithm.  If you don't use `DataCompressionType`, the file system retains its current data compression configuration.
         */
        public var dataCompressionType: DataCompressionType? = null

        /**
         * The deployment type of the FSX for Lustre file system. Scratch deployment type is designed for temporary storage and shorter-term processing of data.   SCRATCH_1 and SCRATCH_2 deployment types are best suited for when you need temporary storage and shorter-term processing of data. The SCRATCH_2 deployment type provides in-transit encryption of data and higher burst throughput capacity than SCRATCH_1. The PERSISTENT_1 deployment type is used for longer-term storage and workloads and encryption of data in transit.
         */
        public var deploymentType: LustreDeploymentType? = null

        /**
         * (Optional) The type of drive cache used by `PERSISTENT_1` file systems that are provisioned with HDD storage devices. This parameter is required when storage type is HDD. Set to `READ`, improve the performance for frequently accessed files by caching up to 20% of the total storage capacity of the file system. This parameter is required when `StorageType` is set to `HDD`.  Set to `NONE`, disable the drive cache for the file system. Default value is `NONE`. This parameter is only used when `StorageType` is `HDD`.
         */
        public var driveCacheType: DriveCacheType? = null

        /**
         * (Optional) Specifies the path in the Amazon S3 bucket where the root of your Amazon FSx file system is exported. The path must use the same Amazon S3 bucket as specified in ImportPath. You can provide an optional prefix to which new and changed data is to be exported from your Amazon FSx for Lustre file system. If an ExportPath value is not provided, Amazon FSx sets a default export path, `s3://import-bucket/FSxLustre[creation-timestamp]`. The timestamp is in UTC format, for example `s3://import-bucket/FSxLustre20181105T222312Z`.  The Amazon S3 export bucket must be the same as the import bucket specified by ImportPath. If you only specify a bucket name, such as `s3://import-bucket`, you get a 1:1 mapping of file system objects to S3 bucket objects. This mapping means that the input data in S3 is overwritten on export. If you provide a custom prefix in the export path, such as `s3://import-bucket/[custom-optional-prefix]`, Amazon FSx exports the contents of your file system to that export prefix in the Amazon S3 bucket.
         */
        public var exportPath: String? = null

        /**
         * (Optional) The path to the Amazon S3 bucket (including the optional prefix) that you're using as the data repository for your Amazon FSx for Lustre file system. The root of your FSx for Lustre file system will be mapped to the root of the Amazon S3 bucket you select. An example is `s3://import-bucket/optional-prefix`. If you specify a prefix after the Amazon S3 bucket name, only object keys with that prefix are loaded into the file system.
         */
        public var importPath: String? = null

        /**
         * (Optional) For files imported from a data repository, this value determines the stripe count and maximum amount of data per file (in MiB) stored on a single physical disk. The maximum number of disks that a single file can be striped across is limited by the total number of disks that make up the file system. The default chunk size is 1,024 MiB (1 GiB) and can go as high as 512,000 MiB (500 GiB). Amazon S3 objects have a maximum size of 5 TB.
         */
        public var importedFileChunkSize: Int? = null

        /**
         * The Lustre logging configuration. Used when you provide a data repository (such as an Amazon S3 bucket) for your file system. The logging configuration defines where Amazon FSx sends the log events to. It can be logging turned off, or logging to Amazon CloudWatch Logs.
         */
        public var logConfiguration: LustreLogCreateConfiguration? = null

        /**
         * Required for the `PERSISTENT_1` and `PERSISTENT_2` deployment type, describes the amount of read and write throughput for each 1 tebibyte (TiB) of storage, in MB/s/TiB. File system throughput capacity is calculated by multiplying file system storage capacity (TiB) by the `PerUnitStorageThroughput` (MB/s/TiB). The `PersistentThroughputTier` parameter is required only for `PERSISTENT_1` deployment type. Options for `PERSISTENT_1` deployment type: 50, 100, 200 Options for `PERSISTENT_2` deployment type: 125, 250, 500, 1000
         */
        public var perUnitStorageThroughput: Int? = null

        /**
         * The preferred start time to perform weekly maintenance, formatted d:HH:MM in the UTC time zone. Here, d is the weekday number, from 1 through 7, beginning with Monday and ending with Sunday.
         */
        public var weeklyMaintenanceStartTime: String? = null

        /**
         * An empty builder in which every property is null.
         */
        public constructor()
        @PublishedApi
        internal constructor(x: CreateFileSystemLustreConfiguration) : this() {
            // Each property is copied one by one. A property added to the class but not listed
            // here is silently reset to null by copy().
            this.autoImportPolicy = x.autoImportPolicy
            this.automaticBackupRetentionDays = x.automaticBackupRetentionDays
            this.copyTagsToBackups = x.copyTagsToBackups
            this.dailyAutomaticBackupStartTime = x.dailyAutomaticBackupStartTime
            this.dataCompressionType = x.dataCompressionType
            this.deploymentType = x.deploymentType
            this.driveCacheType = x.driveCacheType
            this.exportPath = x.exportPath
            this.importPath = x.importPath
            this.importedFileChunkSize = x.importedFileChunkSize
            this.logConfiguration = x.logConfiguration
            this.perUnitStorageThroughput = x.perUnitStorageThroughput
            this.weeklyMaintenanceStartTime = x.weeklyMaintenanceStartTime
        }

        /**
         * The Lustre logging configuration. Used when you provide a data repository (such as an Amazon S3 bucket) for your file system. The logging configuration defines where Amazon FSx sends the log events to. It can be logging turned off, or logging to Amazon CloudWatch Logs.
         */
        public fun logConfiguration(block: LustreLogCreateConfiguration.Builder.() -> Unit) {
            // Builds a fresh LustreLogCreateConfiguration from block alone and replaces the whole
            // field. Inside copy(), calling this discards every nested value the original had.
            // Only the fields set in block survive.
            this.logConfiguration = LustreLogCreateConfiguration(block)
        }

        @PublishedApi
        internal fun build(): CreateFileSystemLustreConfiguration = CreateFileSystemLustreConfiguration(this)
    }
}
