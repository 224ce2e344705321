/*
 * Provides camera-app helpers in one Kotlin object. They name and save pictures and videos under a
 * folder chosen in preferences, seed and pad the engineering watermark's edit items in the
 * database, build Camera2 capture requests, parse cookie-style dates, canonicalise hosts and IPv6
 * text, and tag saved JPEGs with EXIF data. Saving resolves folders through customSavePath and
 * getRelativeDcimFolder, both of which read key_camera_save_customfilepath_new. It inserts into
 * the gallery on API 30 and above and writes the file directly below that. buildCaptureRequest
 * applies the capture intent first, then frame rate, stabilisation and JPEG values, then
 * applyImplementationOptions, so a later builder.set overwrites an earlier one for the same key.
 * mainHandler is the only mutable state the object holds.
 */
package app.camera.helper

import ads.AdHelper
import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ExifInterface
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Range
import android.view.Surface
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.CaptureConfig
import androidx.core.os.HandlerCompat
import app.capture.CaptureIntentFlags
import app.cookie.CookieDatePatterns
import database2.DatabaseHolder
import app.filename.BitmapUtils
import app.filename.FileNameUtil
import okio.Buffer as TextBuffer
import app.prefs.PreferenceStore
import app.store.CleanUpCollector
import app.store.UpdateScope
import app.util2.FileUtil
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.common.collect.f0_2
import com.google.common.collect.j0_2
import com.melvevel.project.R
import com.melvevel.project.app.BaseApplication
import com.melvevel.project.data.db.BuildEditBean
import com.melvevel.project.data.db.BuildNameBean
import com.melvevel.project.data.info.ExitInfoBean
import com.melvevel.project.location.LocationUtil
import java.io.File
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.net.URLEncoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.SortedSet
import java.util.TimeZone
import java.util.regex.Matcher
import org.xutils.ex.DbException

object CameraHelper {

    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    /**
     * Saves an edited picture and returns whatever the chosen save call returns, possibly null.
     * The engineering branch runs only when the tag under key_watermark_tag_selected (workPath if
     * that key is absent) is Engineering and a system filename is configured. Otherwise the work
     * goes to saveBitmapToWorkPath, and buildNameId becomes the material suffix of the generated
     * name.
     */
    @JvmStatic
    fun saveCameraEditPicture(
        bitmap: Bitmap?,
        workPath: String?,
        buildNameId: String?,
        isOriginal: Boolean
    ): String? {
        val tag = PreferenceStore.instance.prefs.getString(
            "key_watermark_tag_selected", workPath
        )
        val worksPath: String? = if (isEngineeringFilenameEnabled(tag)) {
            // 生成工程水印文件名
            val baseName: List<*>? = null
            // baseName is always null here, so the name depends only on FileNameUtil.buildFileName
            // and isOriginal.
            val fileName = FileNameUtil.buildFileName(baseName, isOriginal)
            // 进行重命名
            var filePath: String? = customSavePath + "/" + fileName
            // Collisions are checked against the full path under customSavePath, even on API 30
            // and above where only the file name part is handed to the gallery.
            filePath = uniquifyFileName(0, filePath)

            // On API 30 and above the relative folder comes from getRelativeDcimFolder and may be
            // null when the custom folder is not under DCIM.
            if (Build.VERSION.SDK_INT >= 30) {
                val workPictureRelativePath = getRelativeDcimFolder()
                val file = File(filePath)
                Log.e("ceshi", "getCameraEditPicture: folderName = "+workPictureRelativePath + ", "+file.name)
                FileUtil.saveImageToGallery(
                    bitmap,
                    workPictureRelativePath,
                    file.name
                )
            } else {
                FileUtil.saveJpeg(filePath,bitmap)
            }
        } else {
            saveBitmapToWorkPath(bitmap, buildNameId, isOriginal)
        }
        Log.e("ceshi", "getCameraEditPicture: worksPath = "+worksPath+","+isOriginal)
        return worksPath
    }

    // 判断文件名是否存在，如果存在则重命名
    @JvmStatic
    fun uniquifyFileName(index: Int, filePath: String?): String? {
        // An empty path, or one that does not exist on disk, comes back unchanged, which also ends
        // the recursion.
        if (TextUtils.isEmpty(filePath)) {
            return filePath
        }

        if (!FileUtil.fileExistsAt(filePath)) {
            return filePath
        } else {
            val newFilePath: String
            // First collision: the cut is made at the first .jpg, so x.jpg becomes x-1.jpg. The
            // path must contain .jpg; otherwise indexOf gives -1 and substring throws
            // StringIndexOutOfBoundsException.
            if (index == 0) {
                val endIndex = filePath!!.indexOf(".jpg")
                newFilePath =
                    filePath.substring(
                        0,
                        endIndex
                    ) + "-" + (index + 1) + ".jpg"
            } else {
                // Later rounds strip the previous -index.jpg suffix, so x-1.jpg becomes x-2.jpg
                // rather than x-1-2.jpg. Each round checks the disk again until a free name is
                // found.
                val endIndex = filePath!!.indexOf("-$index.jpg")
                newFilePath =
                    filePath.substring(
                        0,
                        endIndex
                    ) + "-" + (index + 1) + ".jpg"
            }

            return uniquifyFileName(index + 1, newFilePath)
        }
    }

    /**
     * Resolved again on every read. It returns the custom path when that folder exists or mkdirs
     * can create it, and defaultCameraDir otherwise, so reading this property can create
     * directories.
     */
    @JvmStatic
    val customSavePath: String
        get() {
            val customPath =
                PreferenceStore.instance.getString(
                    "key_camera_save_customfilepath_new"
                )

            if (TextUtils.isEmpty(customPath)) {
                return defaultCameraDir
            } else {
                val customDir = File(customPath)
                if (customDir.exists() || customDir.mkdirs()) {
                    return customPath
                } else {
                    return defaultCameraDir
                }
            }
        }

    // 获取相对路径
    @JvmStatic
    fun getRelativeDcimFolder(): String? {
        // Gives the custom folder relative to externalDcimPath; a stored value of externalDcimPath
        // followed by /Work yields Work. It returns null when no custom folder is set, when the
        // folder equals defaultCameraDir, or when the folder does not contain the DCIM path or is
        // the DCIM folder itself.
        val defCustomPath =
            PreferenceStore.instance.getString(
                "key_camera_save_customfilepath_new"
            )

        if (!TextUtils.isEmpty(defCustomPath)) {
            if (defaultCameraDir != defCustomPath) {
                val systemDCIMPath =
                    externalDcimPath
                val workPictureRelativePath =
                    PreferenceStore.instance.getString(
                        "key_camera_save_customfilepath_new"
                    )

                Log.e("ceshi", "getWorkPicturePath: systemDCIMPath = "+systemDCIMPath+", "+workPictureRelativePath)
                if (workPictureRelativePath != null && workPictureRelativePath.contains(
                        systemDCIMPath
                    )
                ) {
                    // The cut assumes the DCIM path is a prefix of the stored value. The + 1 drops
                    // the separator that follows it.
                    if (workPictureRelativePath.length > systemDCIMPath.length) {
                        return workPictureRelativePath.substring(systemDCIMPath.length + 1)
                    }
                }
            }
        }
        return null
    }

    /**
     * 保存工程图片 & 创建文件
     */
    @JvmStatic
    fun saveBitmapToWorkPath(
        bitmap: Bitmap?,
        workPictureRelativePath: String?,
        isOriginal: Boolean
    ): String? {
        // A null bitmap returns before any name is generated or any directory is created.
        if (bitmap == null) return null

        var worksPath: String? = null

        if (Build.VERSION.SDK_INT >= 30) {
            // 新版本保存方式
            val workPictureRelativePathNew =
                getRelativeDcimFolder()
            // generateOriginalPhotoName already ends in .jpg and generatePhotoName has no
            // extension, which is why only one branch appends it. Here workPictureRelativePath
            // only supplies the material suffix; the folder comes from getRelativeDcimFolder.
            val workPictureName: String =
                if (isOriginal) {
                    generateOriginalPhotoName(workPictureRelativePath)
                } else {
                    generatePhotoName(workPictureRelativePath) + ".jpg"
                }

            Log.e("ceshi", "getWorkPicturePath: pictureName = "+workPictureName+", "+workPictureRelativePathNew)

            worksPath = FileUtil.saveImageToGallery(
                bitmap,
                workPictureRelativePathNew,
                workPictureName
            )
        } else {
            // 旧版本保存方式
            var filename :String? = null
            // Below API 30 the file goes into customSavePath. If ensureDirectory returns null,
            // filename stays null and is passed to saveJpeg as is.
            if (!isOriginal) {
                val dir = FileUtil.ensureDirectory(customSavePath)
                dir?.let {
                    filename = dir.path + "/" + generatePhotoName(workPictureRelativePath) + ".jpg"
                }
            } else {
                val dir = FileUtil.ensureDirectory(customSavePath)
                dir?.let {
                    filename = dir.path + "/" + generateOriginalPhotoName(workPictureRelativePath)
                }
            }
            worksPath = FileUtil.saveJpeg(filename, bitmap)
        }

        Log.e("ceshi", "getWorkPicturePath: worksPath == "+worksPath + ","+isOriginal)

        return worksPath
    }

    /**
     * The fallback folder, used when no custom folder is set or the custom folder cannot be
     * created.
     */
    @JvmStatic
    val defaultCameraDir: String
        get() = externalDcimPath + File.separator + "Camera"

    /**
     * Built from the legacy external storage root plus the DCIM directory name.
     * getRelativeDcimFolder compares custom paths against this exact string and cuts them by its
     * length.
     */
    @JvmStatic
    val externalDcimPath: String
        get() = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM

    /**
     * 工程水印且已设置系统文件名时返回 true
     */
    @JvmStatic
    fun isEngineeringFilenameEnabled(tag: String?): Boolean {
        // Returns true only for the exact tag Engineering together with a non-empty
        // key_issystem_filename_filenameutilEngineering. A null tag gives false.
        return "Engineering" == tag && !TextUtils.isEmpty(
            PreferenceStore.instance.getString(
                "key_issystem_filename_filenameutilEngineering"
            )
        )
    }

    /**
     * Returns JRC_ plus the epoch milliseconds, plus _ and materialName when that is non-empty,
     * with no extension. Material Foo at millisecond 123 gives JRC_123_Foo. Two calls in the same
     * millisecond with the same material return the same name.
     */
    @JvmStatic
    fun generatePhotoName(materialName: String?): String {
        var ref = System.currentTimeMillis().toString() + ""
        if (!TextUtils.isEmpty(materialName)) ref += "_" + materialName
        var dcmName = "JRC_$ref"
        return dcmName
    }

    @JvmStatic
    fun generateOriginalPhotoName(materialName: String?): String {
        // Follows the scheme of generatePhotoName, but adds an _o marker before the material and
        // includes the extension: millisecond 123 with Foo gives JRC_123_o_Foo.jpg.
        var ref = System.currentTimeMillis().toString()
        ref += "_o"
        if (!TextUtils.isEmpty(materialName)) ref = "${ref}_$materialName"

        var fileName = "JRC_$ref.jpg"
        return fileName
    }

    @JvmStatic
    fun createVideoFilePath(): String? {
        // Returns null when customSavePath cannot be ensured as a directory. Only a path is built;
        // no video file is created here.
        return FileUtil.ensureDirectory(customSavePath)?.let {
            val videoFileName: String = generatePhotoName(null) + ".mp4"
            it.path + "/" + videoFileName
        }
    }

    @JvmStatic
    fun getMainThreadHandler(): Handler? {
        if (mainHandler != null) {
            return mainHandler
        }
        // Double-checked initialisation: the fast path above skips the lock once mainHandler is
        // set. The second null check inside the lock stops two racing threads from each assigning
        // a handler.
        synchronized(CameraHelper::class.java) {
            if (mainHandler == null) {
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper())
            }
        }
        return mainHandler
    }

    // Keeps the device id and attribution tag of the given context on its application context.
    @JvmStatic
    fun getApplicationContext(context: Context): Context {
        // Starts from the application context and derives a new context only where the given
        // context differs from it. The device-id step runs on API 34 and above and feeds its
        // result into the attribution step, so a context that differs in both ways gets both
        // applied.
        var applicationContext = context.applicationContext
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 34) {
            val deviceId = context.deviceId
            if (deviceId != applicationContext.deviceId) {
                applicationContext = applicationContext.createDeviceContext(deviceId)
            }
        }
        // If the attribution tags already match, the application context from the step above is
        // returned as is, possibly device-adjusted.
        if (sdkInt >= 30) {
            val attributionTag = context.attributionTag
            if (!Objects.equals(attributionTag, applicationContext.attributionTag)) {
                return applicationContext.createAttributionContext(attributionTag)
            }
        }
        return applicationContext
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~Engineering Main ~~~~~~~~~~~~~~~~~~~~~~~~~
    private const val ENGINEER = "Engineering"

    /**
     * Returns the selected engineering build's edit items, sorted by ascending position. If no
     * build name exists yet, a default one titled from R.string.engineering_name is saved first. A
     * null result from queryBuildEdits throws NullPointerException at the !!.
     */
    @JvmStatic
    fun getEngineeringBuildList(): List<BuildEditBean>? {
        // 查询所有文件名
        val buildNameId: String?
        val buildNameBeanList =
            FileNameUtil.queryBuildNames(ENGINEER)
        // 查询不到就是第一次进入
        if (buildNameBeanList == null || buildNameBeanList.isEmpty()) {
            // 转存保存
            buildNameId = FileNameUtil.saveBuildName(
                ENGINEER, BaseApplication.getString2(
                    R.string.engineering_name
                )
            )
        } else {
            // 切换到的选中项
            val store = PreferenceStore.instance
            var select =
                store.prefs.getInt(
                    "key_wmengineerutil_select", 0
                )
            // 防止越界
            if (select >= buildNameBeanList.size) {
                // The corrected index is written back, so with three builds a stored 4 becomes 2
                // permanently. The list is non-empty here, so size - 1 is at least 0.
                select = buildNameBeanList.size - 1
                store.putInt(
                    select, "key_wmengineerutil_select"
                )
            }
            buildNameId = buildNameBeanList.get(select).buildNameId
        }

        // 查询编辑项
        val tempBuildEditList = BitmapUtils.queryBuildEdits(ENGINEER, buildNameId)!!
        // 排序
        Collections.sort(
            tempBuildEditList
        ) { o1: Any?, o2: Any? ->
            Integer.compare(
                (o1 as BuildEditBean).position,
                (o2 as BuildEditBean).position
            )
        }

        return tempBuildEditList
    }

    /**
     * The 17-item check looks only at the selected build. When that build has 17 items,
     * saveEngineeringBuildEdits runs on every build, and that method checks each build's own count
     * again.
     */
    @JvmStatic
    fun ensureEngineeringBuilds() {
        BitmapUtils.initWatermarkData(ENGINEER)

        // 查询存在的工程
        val engineerBuildList =
            getEngineeringBuildList()
        //如果工程只有17项，那就是系统默认项目，需要自己补齐，否则不用
        if (engineerBuildList != null && engineerBuildList.size == 17) {
            // 查询所有文件名
            val buildNameBeanList =
                FileNameUtil.queryBuildNames(ENGINEER)
            // 查询不到就是第一次进入
            if (buildNameBeanList == null || buildNameBeanList.isEmpty()) {
                // 转存保存
                val buildNameId = FileNameUtil.saveBuildName(
                    ENGINEER, BaseApplication.getString2(
                        R.string.engineering_name
                    )
                )
                saveEngineeringBuildEdits(buildNameId)
            } else {
                // 查询编辑项
                for (bean: BuildNameBean? in buildNameBeanList) {
                    saveEngineeringBuildEdits(bean!!.buildNameId)
                }
            }
        }
    }

    /**
     * Pads a build from its 17 stock edit items to 20 by inserting the three items from
     * createEngineeringBuildEdits. A null list, an empty list or any other count is left alone,
     * and because a padded build has 20 items, a second run changes nothing.
     */
    @JvmStatic
    fun saveEngineeringBuildEdits(buildNameId: String?) {
        // 查询编辑项
        val tempBuildEditList = BitmapUtils.queryBuildEdits(ENGINEER, buildNameId)
        if (tempBuildEditList == null || tempBuildEditList.isEmpty()) {
            return
        }

        //如果工程只有17项，那就是系统默认项目，需要自己补齐，否则不用
        if (tempBuildEditList.size == 17) {
            // 排序
            Collections.sort(
                tempBuildEditList
            ) { o1: Any?, o2: Any? ->
                Integer.compare(
                    (o1 as BuildEditBean).position,
                    (o2 as BuildEditBean).position
                )
            }
            // 插入位置5
            tempBuildEditList.addAll(
                5,
                createEngineeringBuildEdits()
            )

            // The list is sorted by ascending position before positions are renumbered: with
            // positions 0 to 16, the first five keep theirs, the three new items take 5, 6 and 7
            // (the safety, material and quality rows of the engineering view), and the total is 20.
            for (i in tempBuildEditList.indices) {
                val save = tempBuildEditList[i]
                // Each item without an id gets Engineering_, the current milliseconds and its
                // index. The index keeps ids distinct within one pass even when the milliseconds
                // repeat.
                if (save.buildEditBeanId == null) {
                    save.buildEditBeanId = (ENGINEER + "_" + System.currentTimeMillis() + i)
                }
                save.waterMarkTag = (ENGINEER)
                save.position = (i)
                save.buildNameId = buildNameId
            }

            // With no database handle nothing is persisted and the renumbering stays in memory. A
            // DbException on one item is printed and the loop moves on, so a build can end up
            // partly saved.
            val dbManager = DatabaseHolder.db
            if (dbManager != null) {
                for (bean: BuildEditBean? in tempBuildEditList) {
                    try {
                        dbManager.saveOrUpdate(bean)
                    } catch (e: DbException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // 新生成安全、材料、质量三个编辑项
    @JvmStatic
    fun createEngineeringBuildEdits(): ArrayList<BuildEditBean> {
        // The items come back without id, position, tag or build name. saveEngineeringBuildEdits
        // fills these in after inserting the items.
        val buildEditBeanList = ArrayList<BuildEditBean>()

        var editBean = BuildEditBean()
        editBean.isClick = (true)
        editBean.isSelect = (false)
        editBean.title = (BaseApplication.getString2(R.string.Safety))
        buildEditBeanList.add(editBean)

        editBean = BuildEditBean()
        editBean.isClick = (true)
        editBean.isSelect = (false)
        editBean.title = (BaseApplication.getString2(R.string.Material))
        buildEditBeanList.add(editBean)

        editBean = BuildEditBean()
        editBean.isClick = (true)
        editBean.isSelect = (false)
        editBean.title = (BaseApplication.getString2(R.string.Quality))
        buildEditBeanList.add(editBean)

        return buildEditBeanList
    }

    /**
     * A SortedSet with a null comparator (natural order) is compared as j0_2.a. A collection that
     * is neither a SortedSet nor an f0_2 gives false. The final test calls equals on the given
     * comparator.
     */
    @JvmStatic
    fun hasSameComparator(collection: Collection<*>, comparator: Comparator<*>): Boolean {
        val collectionComparator: Comparator<*>?
        if (collection is SortedSet<*>) {
            collectionComparator = collection.comparator() ?: j0_2.a
        } else {
            if (collection !is f0_2<*>) {
                return false
            }
            collectionComparator = collection.d
        }
        return comparator == collectionComparator
    }

    /**
     * A z3_2 or an x3_2 is returned unchanged. A Serializable supplier is wrapped with the x3_2
     * constructor, and any other supplier is stored in the a field of a new z3_2.
     */
    @JvmStatic
    fun toSerializableValue(supplier: w3_2): w3_2 {
        if (supplier !is z3_2) {
            if (supplier is x3_2) {
                return supplier
            }
            if (supplier is Serializable) {
                return x3_2(supplier)
            }
            val wrapper = z3_2()
            wrapper.a = supplier
            return wrapper
        }
        return supplier
    }

    // Runs every collected clean-up; the first failure is rethrown with the later ones suppressed.
    @JvmStatic
    suspend fun invokeAllSuspending(steps: List<*>, scope: UpdateScope) {
        // cleanUps is handed to the CleanUpCollector passed to scope.update, and whatever the list
        // holds once update returns is run in order. Every step runs even after an earlier one has
        // thrown, because each Throwable is held until the end.
        val cleanUps = ArrayList<suspend () -> Unit>()
        scope.update(CleanUpCollector(steps, cleanUps, null, 0))

        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Renders array[offset] through array[offset + length - 1] in the [a, b] form. The capacity of
     * length * 3 + 2 fits the brackets plus one character and a separator per element; longer
     * elements simply grow the builder. An element that is thisCollection prints as (this
     * Collection), so a collection that contains itself does not recurse into its own toString.
     */
    @JvmStatic
    fun subarrayContentToString(
        array: Array<Any?>,
        offset: Int,
        length: Int,
        thisCollection: Collection<*>?
    ): String {
        val builder = StringBuilder(length * 3 + 2)
        builder.append("[")
        for (i in 0 until length) {
            if (i > 0) {
                builder.append(", ")
            }
            val element = array[offset + i]
            if (element === thisCollection) {
                builder.append("(this Collection)")
            } else {
                builder.append(element)
            }
        }
        return builder.append("]").toString()
    }

    /**
     * Each option's token is cast to a CaptureRequest key and set on the builder. A key the builder
     * rejects with IllegalArgumentException is logged and skipped, so the remaining options are
     * still applied.
     */
    @JvmStatic
    fun applyImplementationOptions(builder: CaptureRequest.Builder, config: Config) {
        val options = Camera2ImplConfig.Builder().insertAllOptions(config).build()
        for (option in options.listOptions()) {
            @Suppress("UNCHECKED_CAST")
            val key = option.token as CaptureRequest.Key<Any?>
            try {
                builder.set(key, options.retrieveOption(option))
            } catch (e: IllegalArgumentException) {
                Log.w("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
            }
        }
    }

    /**
     * Sets CONTROL_CAPTURE_INTENT in only two cases: template 3 with previewIntentForRecord sets
     * 1, and template 4 with stillCaptureIntentForSnapshot sets 2. Every other combination keeps
     * the value the template chose.
     */
    @JvmStatic
    fun applyCaptureIntent(builder: CaptureRequest.Builder, template: Int, flags: CaptureIntentFlags) {
        val overrides: Map<CaptureRequest.Key<*>, Any>
        if (template == 3 && flags.previewIntentForRecord) {
            val map = HashMap<CaptureRequest.Key<*>, Any>()
            map[CaptureRequest.CONTROL_CAPTURE_INTENT] = 1
            overrides = Collections.unmodifiableMap(map)
        } else if (template == 4) {
            if (flags.stillCaptureIntentForSnapshot) {
                val map = HashMap<CaptureRequest.Key<*>, Any>()
                map[CaptureRequest.CONTROL_CAPTURE_INTENT] = 2
                overrides = Collections.unmodifiableMap(map)
            } else {
                overrides = Collections.emptyMap()
            }
        } else {
            overrides = Collections.emptyMap()
        }
        for ((key, value) in overrides) {
            @Suppress("UNCHECKED_CAST")
            builder.set(key as CaptureRequest.Key<Any>, value)
        }
    }

    /**
     * Returns null when there is no device or captureConfig has no surfaces. Every surface must have an
     * entry in configuredSurfaceMap; a missing one throws IllegalArgumentException before any
     * builder is created.
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun buildCaptureRequest(
        captureConfig: CaptureConfig,
        device: CameraDevice?,
        configuredSurfaceMap: HashMap<DeferrableSurface, Surface>,
        isRepeating: Boolean,
        flags: CaptureIntentFlags
    ): CaptureRequest? {
        if (device == null) {
            return null
        }
        val implementationOptions = captureConfig.implementationOptions
        val template = captureConfig.templateType
        val options = implementationOptions.listOptions()
        val surfaces: List<DeferrableSurface> = Collections.unmodifiableList(captureConfig.surfaces)
        val targets = ArrayList<Surface>()
        for (deferrableSurface in surfaces) {
            val surface = configuredSurfaceMap[deferrableSurface]
                ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            targets.add(surface)
        }
        if (targets.isEmpty()) {
            return null
        }

        val cameraCaptureResult = captureConfig.cameraCaptureResult
        val builder: CaptureRequest.Builder
        // Template 5 with a TotalCaptureResult in captureConfig.cameraCaptureResult becomes a reprocess request
        // built from that result. Without one, template 5 falls back to template 1 for repeating
        // requests and template 2 for single ones. Any other template is passed through unchanged.
        if (template == 5 && cameraCaptureResult != null && cameraCaptureResult.captureResult is TotalCaptureResult) {
            Log.d("Camera2CaptureRequestBuilder", "createCaptureRequest")
            builder = device.createReprocessCaptureRequest(cameraCaptureResult.captureResult as TotalCaptureResult)
        } else {
            Log.d("Camera2CaptureRequestBuilder", "createCaptureRequest")
            builder = if (template == 5) {
                device.createCaptureRequest(if (isRepeating) 1 else 2)
            } else {
                device.createCaptureRequest(template)
            }
        }
        applyCaptureIntent(builder, template, flags)

        // If the call throws IllegalArgumentException, the default StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED is kept. The AE target
        // range is set only when the value differs from that default, and a null value makes
        // requireNonNull throw NullPointerException.
        var frameRate: Any? = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
        try {
            frameRate = captureConfig.expectedFrameRateRange
        } catch (e: IllegalArgumentException) {
        }
        val range = frameRate as Range<*>?
        Objects.requireNonNull(range)
        if (range != StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED) {
            var targetFrameRate: Any? = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
            try {
                targetFrameRate = captureConfig.expectedFrameRateRange
            } catch (e: IllegalArgumentException) {
            }
            @Suppress("UNCHECKED_CAST")
            val targetRange = targetFrameRate as Range<Int>?
            Objects.requireNonNull(targetRange)
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, targetRange)
        }

        // If b() or c() returns 1, the mode is set to 0. Otherwise b() returning 2 sets 2, c()
        // returning 2 sets 1, and any other pair leaves the key unset. When both return 2, b() is
        // checked first, so the mode is 2.
        if (captureConfig.previewStabilizationMode != 1 && captureConfig.videoStabilizationMode != 1) {
            if (captureConfig.previewStabilizationMode == 2) {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
            } else if (captureConfig.videoStabilizationMode == 2) {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
            }
        } else {
            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
        }

        // Orientation and quality are set only when their options are present. Quality is narrowed
        // with toByte, so values above 127 wrap; 200 would become -56.
        if (options.contains(CaptureConfig.OPTION_ROTATION)) {
            builder.set(CaptureRequest.JPEG_ORIENTATION, implementationOptions.retrieveOption(CaptureConfig.OPTION_ROTATION) as Int)
        }
        if (options.contains(CaptureConfig.OPTION_JPEG_QUALITY)) {
            builder.set(CaptureRequest.JPEG_QUALITY, (implementationOptions.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY) as Int).toByte())
        }
        applyImplementationOptions(builder, implementationOptions)
        for (target in targets) {
            builder.addTarget(target)
        }
        // captureConfig.tagBundle is attached as the request tag, which CaptureRequest.getTag returns.
        builder.setTag(captureConfig.tagBundle)
        return builder.build()
    }

    /**
     * Builds a request that carries no output targets. Only the template, the capture intent and
     * the implementation options are applied, with no frame-rate, stabilisation or JPEG settings.
     * Template 5 goes straight to createCaptureRequest here, without the reprocess or fallback
     * handling of buildCaptureRequest.
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun buildRequestWithoutSurfaces(
        captureConfig: CaptureConfig,
        device: CameraDevice?,
        flags: CaptureIntentFlags
    ): CaptureRequest? {
        if (device == null) {
            return null
        }
        val template = captureConfig.templateType
        Log.d("Camera2CaptureRequestBuilder", "createCaptureRequest")
        val builder = device.createCaptureRequest(template)
        applyCaptureIntent(builder, template, flags)
        applyImplementationOptions(builder, captureConfig.implementationOptions)
        return builder.build()
    }

    /**
     * Accepts 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException.
     */
    @JvmStatic
    fun checkRadix(radix: Int) {
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    /**
     * Parses input[0, limit) into UTC epoch milliseconds. Each token fills the first still-unset
     * field whose pattern it matches fully, tried in the order time, day, month, year. The -1
     * sentinels make every field take only its first matching token. A missing or out-of-range
     * field makes require throw IllegalArgumentException.
     */
    @JvmStatic
    fun parseHttpDateToMillis(limit: Int, input: String): Long {
        var year = -1
        var mon = -1
        var day = -1
        var hour = -1
        var min = -1
        var sec = -1

        // st marks where a token starts. Each pass finds the token's end en, matches only the
        // region [st, en), then jumps to the next token start, so delimiters never reach the
        // matcher.
        var st = indexOfDelimiter(input, 0, limit, false)
        val matcher: Matcher = CookieDatePatterns.TIME_PATTERN.matcher(input)
        while (st < limit) {
            val en: Int = indexOfDelimiter(input, st + 1, limit, true)
            matcher.region(st, en)
            if (hour == -1 && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches()) {
                hour = matcher.group(1).toInt()
                min = matcher.group(2).toInt()
                sec = matcher.group(3).toInt()
            } else if (day == -1 && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                day = matcher.group(1).toInt()
            } else if (mon == -1 && matcher.usePattern(CookieDatePatterns.MONTH_PATTERN).matches()) {
                // The month is the position of the lower-cased match within the source text of
                // MONTH_PATTERN, divided by 4. The result therefore depends on how that pattern
                // lists its names, and the calendar below uses mon - 1.
                mon =
                    CookieDatePatterns.MONTH_PATTERN.pattern()
                        .indexOf(matcher.group(1).lowercase(Locale.US)) / 4
            } else if (year == -1 && matcher.usePattern(CookieDatePatterns.YEAR_PATTERN).matches()) {
                year = matcher.group(1).toInt()
            }
            st = indexOfDelimiter(input, en + 1, limit, false)
        }

        // Normalize 2 digit years.
        if (year >= 70 && year < 100) {
            // Two-digit values are widened: 70 to 99 get 1900 added, and 0 to 69 get 2000 added. A
            // missing year stays -1 and fails the first require.
            year += 1900
        }
        if (year >= 0 && year < 70) {
            year += 2000
        }

        require(year >= 1601)
        require(mon != -1)
        require(day >= 1 && day < 32)
        require(hour >= 0 && hour < 24)
        require(min >= 0 && min < 60)
        require(sec >= 0 && sec < 60)

        // Leniency is off, so a day that does not exist in its month, such as 31 in a 30-day
        // month, is not rolled over: reading timeInMillis throws IllegalArgumentException.
        val calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
        calendar.isLenient = false
        calendar[GregorianCalendar.YEAR] = year
        calendar[GregorianCalendar.MONTH] = mon - 1
        calendar[GregorianCalendar.DAY_OF_MONTH] = day
        calendar[GregorianCalendar.HOUR_OF_DAY] = hour
        calendar[GregorianCalendar.MINUTE] = min
        calendar[GregorianCalendar.SECOND] = sec
        calendar[GregorianCalendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // Returns the index of the first date character, or of the first delimiter when delimiters is true.
    @JvmStatic
    fun indexOfDelimiter(
        s: String, peek: Int, result: Int, delimiters: Boolean
    ): Int {
        // result is the exclusive limit of the scan. Date characters are digits, ASCII letters,
        // the colon, and control or non-ASCII characters other than tab; everything else is a
        // delimiter. Comparing that test with !delimiters lets one loop serve both searches. When
        // nothing matches, result is returned, which ends the caller's loop.
        var peek2 = peek

        while (peek2 < result) {
            val c: Char = s[peek2++]
            if ((((c < ' ' && c != '\t') || c >= '\u007f'
                        || (c >= '0' && c <= '9')
                        || (c >= 'a' && c <= 'z')
                        || (c >= 'A' && c <= 'Z') || c == ':')) == !delimiters
            ) {
                return peek2 - 1
            }
        }

        return result
    }

    /**
     * The second argument is an exclusive end index, not a count: (2, 5, a) clears indices 2, 3
     * and 4. A start at or past the end clears nothing.
     */
    @JvmStatic
    fun nullifyRange(start: Int, length: Int, array: Array<Any?>) {
        for (i in start until length) {
            array[i] = null
        }
    }

    /**
     * The case-insensitive check runs only when b is true. After both chars are upper-cased, their
     * lower-case forms are compared as well, because some letters have upper-case forms that
     * differ while their lower-case forms agree.
     */
    @JvmStatic
    fun charsEqualIgnoreCase(chars2: Char, v: Char, b: Boolean): Boolean {
        if (chars2 == v) return true

        if (!b) return false

        val allMatchesUpper = Character.toUpperCase(chars2)
        val upperCaseIfLetter = Character.toUpperCase(v)
        return allMatchesUpper == upperCaseIfLetter || (Character.toLowerCase(
            allMatchesUpper
        ) == Character.toLowerCase(upperCaseIfLetter))
    }

    /**
     * Returns the lower-case ASCII host, compressed IPv6 text, dotted IPv4 text, or null when the
     * host is invalid.
     */
    @JvmStatic
    fun canonicalHost(host: String): String? {
        // If the input contains a :, it’s an IPv6 address.
        if (host.contains(":")) {
            // If the input is encased in square brackets ([…]), omit the brackets.
            val inetAddress: InetAddress?
            if (host.startsWith("[") && host.endsWith("]")) {
                // Brackets are dropped by decoding only the text inside them, so bracketed and
                // bare IPv6 give the same result.
                inetAddress = decodeIpv6(1, host.length - 1, host)
            } else {
                inetAddress = decodeIpv6(0, host.length, host)
            }
            if (inetAddress == null) return null

            val address = inetAddress.address
            // InetAddress.getByAddress returns a 4-byte address when the 16 bytes are an
            // IPv4-mapped address. That case skips this block and ends at hostAddress in dotted
            // form.
            if (address.size == 16) {
                // Find the longest run of zero groups (at least two groups) to replace by "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address.size) {
                    var currentRunEnd = i
                    // A run grows one group (two zero bytes) at a time. A lone zero group (under 4
                    // bytes) is never compressed, and the strict > keeps the first of two equally
                    // long runs.
                    while (currentRunEnd < 16 && address[currentRunEnd].toInt() == 0 && address[currentRunEnd + 1].toInt() == 0) {
                        currentRunEnd += 2
                    }
                    val currentRunLength = currentRunEnd - i
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = i
                        longestRunLength = currentRunLength
                    }
                    // Skips the run and the non-zero group that ended it. A run reaching the end
                    // leaves i at 18 and stops the loop.
                    i = currentRunEnd + 2
                }

                val result = TextBuffer()
                i = 0
                while (i < address.size) {
                    // The run is written as one colon, and the next group adds its own leading
                    // colon, giving ::. A leading run works the same way, and a run that reaches
                    // the end gets its second colon on the next line. Groups 1, 0, 0, 0, 0, 0, 0,
                    // 1 therefore print as 1, then ::, then 1.
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        if (i == 16) result.writeByte(':'.code)
                    } else {
                        if (i > 0) result.writeByte(':'.code)
                        // Each group combines its two bytes big-endian, masked with 0xff to undo
                        // sign extension, and is written in hexadecimal.
                        val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                }
                return result.readString(result.size, Charsets.UTF_8)
            }
            if (address.size != 4) {
                throw AssertionError("Invalid IPv6 address: '$host'")
            }
            return inetAddress.hostAddress
        }

        // IDN.toASCII throws IllegalArgumentException for labels it cannot convert. That exception
        // maps to null, as an empty result does.
        try {
            val result = IDN.toASCII(host).lowercase(Locale.US)
            if (result.isEmpty()) return null

            // If the output contains a forbidden host code point, return failure.
            for (c in result) {
                // After conversion, control characters, DEL and above, space, and # % / : ? @ [ \
                // ] are all rejected.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    return null
                }
            }
            return result
        } catch (e: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Returns null for malformed text. b counts the bytes written, compress is the byte index just
     * past the zero group reserved for ::, and groupOffset is the text index where the current
     * group starts.
     */
    @JvmStatic
    fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1

        var i = pos
        while (i < limit) {
            // All 16 bytes are filled while text remains, so the input has too many groups.
            if (b == address.size) return null

            // Handle a :: sequence.
            if (i + 2 <= limit && input.startsWith("::", i)) {
                // A second :: is invalid. The first :: advances b by 2 to reserve one zero group
                // before recording compress. A trailing :: stops parsing and leaves the rest to
                // the fill step at the end.
                if (compress != -1) return null
                b += 2
                compress = b
                if (i + 2 == limit) break
                groupOffset = i + 2
            } else {
                // Every group after the first must be preceded by a single colon, which is
                // skipped. The first group, and a group right after ::, needs none.
                if (b != 0) {
                    if (!input.startsWith(":", i)) {
                        if (input.startsWith(".", i)) {
                            // An IPv4 suffix: decode it over the last group that was read.
                            var addressOffset = b - 2
                            // For a dotted IPv4 tail, the hex group just read is discarded and its
                            // text, from groupOffset, is re-read as decimal octets starting at
                            // byte b - 2. Each octet must be 0 to 255 with no leading zeros, and
                            // exactly four octets are required (addressOffset == b + 2), which end
                            // the address.
                            val addressStart = addressOffset
                            var ipv4Pos = groupOffset
                            while (ipv4Pos < limit) {
                                if (addressOffset == address.size) return null
                                if (addressOffset != addressStart) {
                                    if (input[ipv4Pos] != '.') return null
                                    ipv4Pos++
                                }
                                var value = 0
                                var digitEnd = ipv4Pos
                                while (digitEnd < limit) {
                                    val c = input[digitEnd]
                                    if (c < '0' || c > '9') break
                                    // No leading zeros.
                                    if (value == 0 && ipv4Pos != digitEnd) return null
                                    value = value * 10 + c.code - '0'.code
                                    if (value > 255) return null
                                    digitEnd++
                                }
                                if (digitEnd - ipv4Pos == 0) return null
                                address[addressOffset] = value.toByte()
                                addressOffset++
                                ipv4Pos = digitEnd
                            }
                            if (addressOffset == b + 2) {
                                b += 2
                                break
                            }
                        }
                        return null // Wrong delimiter.
                    }
                    i++
                }
                groupOffset = i
            }

            // Read a delimited field of the address.
            var groupValue = 0
            // Reads hex digits until the first non-hex character, which the next pass checks as a
            // delimiter. A group of zero digits, or of five or more, is rejected.
            i = groupOffset
            while (i < limit) {
                val hexDigit = Character.digit(input[i], 16)
                if (hexDigit == -1) break
                groupValue = (groupValue shl 4) + hexDigit
                i++
            }
            val groupLength = i - groupOffset
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // Save the group.
            address[b++] = ((groupValue ushr 8) and 0xff).toByte()
            address[b++] = (groupValue and 0xff).toByte()
        }

        // If compressing happened, populate that rather than the last groups.
        if (b != address.size) {
            // Fewer than 16 bytes without :: is invalid. Otherwise the bytes after compress move
            // to the end and the gap is zero-filled. With one group before :: and one after, b
            // ends at 6 and compress at 4: bytes 4 and 5 move to 14 and 15, and bytes 4 to 13
            // become zero.
            if (compress == -1) return null
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            Arrays.fill(address, compress, compress + (address.size - b), 0x00.toByte())
        }

        return InetAddress.getByAddress(address)
    }

    /**
     * Allocates floatCount * 4 bytes outside the Java heap in native byte order; 8 floats take 32
     * bytes. The cast to Buffer makes limit bind to the Buffer method rather than to a ByteBuffer
     * override that older runtimes lack.
     */
    @JvmStatic
    fun createFloatBuffer(floatCount: Int): FloatBuffer {
        val buffer = ByteBuffer.allocateDirect(floatCount * 4).order(ByteOrder.nativeOrder())
        (buffer as Buffer).limit(buffer.capacity())
        return buffer.asFloatBuffer()
    }

    /**
     * Also accepts Unicode space separators such as the no-break space, which
     * Character.isWhitespace rejects.
     */
    @JvmStatic
    fun isWhitespaceChar(c: Char) = Character.isWhitespace(c) || Character.isSpaceChar(c)

    /**
     * Formats degrees as the EXIF rational triple, truncating each part; 12.5 gives 12/1,30/1,0/1.
     * Negative input is written without its sign, which the reference tag carries: -12.5 gives
     * 12/1,30/1,0/1, and -0.5 gives 0/1,30/1,0/1.
     */
    @JvmStatic
    fun formatGpsCoordinate(coord: Double): String {
        val degrees: Int = Math.abs(coord.toInt())
        val minutes: Double = (coord % 1) * 60
        val minutes_: Int = minutes.toInt()
        val seconds: Double = (minutes % 1) * 60
        val seconds_: Int = seconds.toInt()

        val minutes_abs: Int = if (minutes_ < 0) -minutes_ else minutes_
        val seconds_abs: Int = if (seconds_ < 0) -seconds_ else seconds_

        return "$degrees/1,$minutes_abs/1,$seconds_abs/1"
    }

    /**
     * The user comment is JSON text built by hand. The watermark object appears only for a
     * non-empty buildsName, while the weather object is always appended, after a comma when the
     * watermark object precedes it. A null weather or temperature string is written as the quoted
     * text null.
     */
    @JvmStatic
    fun buildExifInfo(buildsName: String?): ExitInfoBean {
        val location = LocationUtil.INSTANCE
        val lon = location.getLongitude()
        val lat = location.getLatitude()
        val alt = LocationUtil.getAltitude()

        val exitInfoBean = ExitInfoBean()

        val sb = StringBuffer()
        sb.append("{")
        if (!TextUtils.isEmpty(buildsName)) {
            sb.append("\"watermark\":{")
            sb.append("\"waterMarkTag\":")
            sb.append("\"")
            sb.append(buildsName)
            sb.append("\"")
            sb.append("}")
            sb.append(",")
        }
        val temperatureText: String? = LocationUtil.getTemperatureText()
        val weatherDescription: String? = LocationUtil.getWeatherDescription()
        sb.append("\"weather\":{")
        sb.append("\"type\":").append("\""+weatherDescription+"\"").append(",")
        sb.append("\"temperature\":").append("\""+temperatureText+"\"")
        sb.append("}")
        sb.append("}")

        val f = SimpleDateFormat("yyyy:MM:dd HH:mm:ss")
        // A non-zero AdHelper.fixedTimeMillis replaces the clock for both EXIF date fields. The
        // text is formatted in the default time zone.
        val now = AdHelper.fixedTimeMillis
        val current: String
        if (now == 0L) {
            current = f.format(Date())
        } else {
            current = f.format(Date(now))
        }

        exitInfoBean.dateTimeOriginal = current
        exitInfoBean.dateTimeDigitized = current

        exitInfoBean.gpsAltitude = "${Math.abs(alt)}/1"
        // The reference is 0 (above sea level) only for a positive altitude, so exactly 0 gets 1.
        // In the same way, a longitude or latitude of exactly 0 is tagged W or S.
        exitInfoBean.gpsAltitudeRef = if (alt > 0.0f) "0" else "1"

        exitInfoBean.gpsLongitude = formatGpsCoordinate(lon)
        exitInfoBean.gpsLongitudeRef = if (lon > 0.0) "E" else "W"

        exitInfoBean.gpsLatitude = formatGpsCoordinate(lat)
        exitInfoBean.gpsLatitudeRef = if (lat > 0.0) "N" else "S"

        exitInfoBean.rotation = "1"
        exitInfoBean.userComment = sb.toString()

        return exitInfoBean
    }

    /**
     * An empty path returns at once. Any exception, such as a missing file, is printed and
     * swallowed, so the caller cannot tell whether the tags were written.
     */
    @JvmStatic
    fun writeExifAttributes(savedPath: String?, buildsName: String?) {
        if (TextUtils.isEmpty(savedPath)) {
            return
        }
        try {
            val exitInfoBean = buildExifInfo(buildsName)

            val exifInterface: ExifInterface = ExifInterface(savedPath!!)

            exifInterface.setAttribute("Orientation", exitInfoBean.rotation)
            exifInterface.setAttribute("DateTimeOriginal", exitInfoBean.dateTimeOriginal)
            exifInterface.setAttribute("DateTimeDigitized", exitInfoBean.dateTimeDigitized)

            exifInterface.setAttribute("GPSAltitude", exitInfoBean.gpsAltitude)
            exifInterface.setAttribute("GPSAltitudeRef", exitInfoBean.gpsAltitudeRef)

            exifInterface.setAttribute("GPSLongitude", exitInfoBean.gpsLongitude)
            exifInterface.setAttribute("GPSLongitudeRef", exitInfoBean.gpsLongitudeRef)

            exifInterface.setAttribute("GPSLatitude", exitInfoBean.gpsLatitude)
            exifInterface.setAttribute("GPSLatitudeRef", exitInfoBean.gpsLatitudeRef)

            // The JSON text is URL-encoded as UTF-8, so quotes and non-ASCII characters become %XX
            // escapes and spaces become +.
            exifInterface.setAttribute("UserComment", URLEncoder.encode(exitInfoBean.userComment, "utf-8"))

            // The new tags reach the file only through this call, which rewrites it.
            exifInterface.saveAttributes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
