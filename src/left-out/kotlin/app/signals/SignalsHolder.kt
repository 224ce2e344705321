/*
 * Packs several unrelated roles into one class: each constructor sets kind and fills up to six
 * untyped slots, and each method casts those slots to the types that only its own kind stores
 * there. Kinds 1 and 2 produce ad request signals through s(). Kind 1 asks a collector for RTB
 * signals; kind 2 measures the display, the requested ad sizes and, on API 35+, the safe-area
 * insets and corner radii. Kind 4 forwards ComponentContainer lookups only for declared
 * dependencies, kind 6 tracks capture sessions in lock-guarded sets, and kind 0 picks a metering
 * size and builds its surface session. The size setters fill slots that buildHmacParameters then
 * checks and combines.
 */
package app.signals

import adrequest.BannerRequest
import ads_mobile_sdk.a83
import ads_mobile_sdk.ab3
import ads_mobile_sdk.`as`
import ads_mobile_sdk.ey0
import ads_mobile_sdk.gn
import ads_mobile_sdk.q11
import ads_mobile_sdk.qb_2
import ads_mobile_sdk.sb3
import ads_mobile_sdk.wb3
import ads_mobile_sdk.x2_2
import ads_mobile_sdk.xb_2
import ads_mobile_sdk.xo0
import ads_mobile_sdk.y5_2
import ads_mobile_sdk.z21
import adsignals.AdSizeSignal
import aead.AeadParameters
import aead.Variant
import altrequest.AlternateRequest
import android.app.Application
import android.content.Context
import android.graphics.Insets
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.Size
import android.view.Surface
import android.view.WindowInsets
import androidx.camera.core.impl.o2_2
import androidx.camera.core.impl.p2_2
import androidx.camera.core.impl.t2_2
import androidx.camera.core.impl.v2_2
import app.crypto.PrimitiveKeyManager
import camera2.CharacteristicsCompat
import cameracore.CameraExecutors
import cameracore.CameraLog
import cameracore.OutputRange
import com.google.android.gms.internal.consent_sdk.d6
import com.google.android.gms.internal.consent_sdk.e0_2
import com.google.android.gms.internal.consent_sdk.f_2
import com.google.android.gms.internal.consent_sdk.g0_2
import com.google.android.gms.internal.consent_sdk.g_2
import com.google.android.gms.internal.consent_sdk.i7_2
import com.google.android.gms.internal.consent_sdk.j7
import com.google.android.gms.internal.consent_sdk.k7_2
import com.google.android.gms.internal.consent_sdk.k_2
import com.google.android.gms.internal.consent_sdk.q0_2
import com.google.android.gms.internal.consent_sdk.s_2
import com.google.android.gms.internal.consent_sdk.u_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Deferred
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified
import com.google.firebase.components.r_2
import com.google.firebase.crashlytics.internal.persistence.FileStore
import compat.DimensionCompat
import events.Publisher
import executor.CameraExecutor
import futures.CallbackRunnable
import futures.FutureUtils
import inject.Provider
import metadata.KeyValueMap
import metadata.MetadataStore
import options.DefaultOptions
import quirks.SizeQuirk
import requestconfig.RequestConfig
import source.DataSource
import state.Placeholder
import surfaces.SurfaceReleaser
import tasks.QueuedTask
import worker.BackgroundWorker
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Multi-purpose holder: [kind] tells which constructor built it and what the six slots hold.
 */
@Suppress("UNCHECKED_CAST")
class SignalsHolder : qb_2, j7, ComponentContainer {
  /**
   * Fixed at construction and never changed afterwards. d() returns RTB_SIGNAL only for kind 1,
   * and s() takes the RTB branch only for kind 1 and the ad size branch for every other kind.
   */
  @JvmField val kind: Int
  /**
   * The six slots have no fixed meaning. For example, first holds the banner Optional for kinds 1
   * and 2, the direct-dependency set for kind 4, the executor for kind 6 and the deferrable
   * surface for kind 0.
   */
  @JvmField var first: Any? = null
  @JvmField var second: Any? = null
  @JvmField var third: Any? = null
  @JvmField var fourth: Any? = null
  @JvmField var fifth: Any? = null
  @JvmField var sixth: Any? = null

  constructor() {
    // Leaves all six slots null. The AES, HMAC, IV and tag size setters then fill first to fourth,
    // and buildHmacParameters reports the first slot that is still null.
    kind = 8
  }

  /** RTB signal source. */
  constructor(
    flags: ey0,
    bannerRequest: Optional<*>,
    alternateRequest: Optional<*>,
    collector: sb3,
    format: a83,
    config: RequestConfig
  ) {
    // Layout for kind 1: first is the banner Optional, second the alternate Optional, third the
    // collector, fourth the format and fifth the config, all of which s() reads.
    kind = 1
    first = bannerRequest
    second = alternateRequest
    third = collector
    fourth = format
    fifth = config
    // The enabled list is read from the flags once, here, so the holder keeps the value it had at
    // construction time.
    sixth = flags.a(
      "gad:scar_rtb_signal:enabled_list",
      org.chromium.support_lib_boundary.util.b_2.r("8"),
      `as`.`a$2`
    ) as List<*>
  }

  /** Tracks capture sessions; [second] is the lock guarding the three sets. */
  constructor(executor: CameraExecutor) {
    // Layout for kind 6: second is the monitor for third, fourth and fifth. LinkedHashSet keeps
    // insertion order, and unbind relies on that order to decide which sessions come before a
    // given one.
    kind = 6
    second = Any()
    third = LinkedHashSet<Any>()
    fourth = LinkedHashSet<Any>()
    fifth = LinkedHashSet<Any>()
    sixth = org.opencv.android.a_2(3, this)
    first = executor
  }

  /** Container that only hands out the dependencies the component declared. */
  constructor(component: Component<*>, delegate: ComponentContainer) {
    // Layout for kind 4: first to fifth are the declared direct, provider, deferred, set and
    // set-provider interfaces, and sixth is the container that answers the lookups that pass the
    // check.
    kind = 4
    val directInterfaces = HashSet<Qualified<*>>()
    val providerInterfaces = HashSet<Qualified<*>>()
    val deferredInterfaces = HashSet<Qualified<*>>()
    val setInterfaces = HashSet<Qualified<*>>()
    val setProviderInterfaces = HashSet<Qualified<*>>()
    val dependencies = component.c as Set<*>
    val publishedEvents = component.g as Set<*>
    // Each dependency is sorted by its injection code and then its type. Injection 0 gives a
    // direct dependency, or a set dependency when the type is 2. Injection 2 gives a deferred
    // dependency. Any other injection gives a provider, or a set provider when the type is 2. For
    // example, injection 1 with type 2 goes to setProviderInterfaces.
    for (dependency in dependencies as Set<Dependency>) {
      val injection = dependency.c
      val type = dependency.b
      val anInterface = dependency.a
      if (injection == 0) {
        if (type == 2) {
          setInterfaces.add(anInterface)
          continue
        }
        directInterfaces.add(anInterface)
        continue
      }
      if (injection == 2) {
        deferredInterfaces.add(anInterface)
        continue
      }
      if (type == 2) {
        setProviderInterfaces.add(anInterface)
        continue
      }
      providerInterfaces.add(anInterface)
    }
    // A component that publishes events gets Publisher added as a direct dependency, so
    // get(Publisher::class.java) passes the declared check even though no Dependency lists it.
    if (!publishedEvents.isEmpty()) {
      directInterfaces.add(Qualified.unqualified(Publisher::class.java))
    }
    // The slot order must match the lookups below: get checks first, getProvider second,
    // getDeferred third, setOf fourth and setOfProvider fifth.
    first = Collections.unmodifiableSet(directInterfaces)
    second = Collections.unmodifiableSet(providerInterfaces)
    third = Collections.unmodifiableSet(deferredInterfaces)
    fourth = Collections.unmodifiableSet(setInterfaces)
    fifth = Collections.unmodifiableSet(setProviderInterfaces)
    sixth = delegate
  }

  constructor(source: DataSource) {
    // Layout for kind 5: first holds the data source and sixth starts as the placeholder instance,
    // while the other four slots stay null.
    kind = 5
    first = source
    sixth = Placeholder.INSTANCE
  }

  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, kind: Int) {
    // Copies all six slots as given and lets the caller choose kind. l() expects this layout with
    // every slot holding an object that has an l() method.
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
  }

  constructor(identifier: String, fileStore: FileStore, worker: BackgroundWorker) {
    // Layout for kind 9: first is the metadata store, second the worker, third the identifier, and
    // fourth and fifth wrap this holder with the flags false and true. registerSignal goes through
    // fifth and later reaches second as the worker.
    kind = 9
    fourth = com.android.billingclient.api.h_2(this, false)
    fifth = com.android.billingclient.api.h_2(this, true)
    sixth = AtomicMarkableReference<Any?>(null, false)
    third = identifier
    first = MetadataStore(fileStore)
    second = worker
  }

  constructor(name: String, label: String, items: Set<*>?) {
    kind = 10
    // A null items set becomes an empty set, so first is never null for kind 10.
    val requiredItems: Set<Any?> = if (items == null) {
      Collections.emptySet()
    } else {
      Collections.unmodifiableSet(items)
    }
    first = requiredItems
    val extraItems: Map<Any?, Any?> = Collections.emptyMap()
    third = name
    fourth = label
    fifth = DefaultOptions.DEFAULT
    // extraItems is always the empty map, so the iterator check never throws, and second ends up
    // an unmodifiable copy of the required items.
    val allItems = HashSet<Any?>(requiredItems)
    val iterator = extraItems.values.iterator()
    if (iterator.hasNext()) {
      throw gn.h(iterator)
    }
    second = Collections.unmodifiableSet(allItems)
  }

  /** Ad size signal source. */
  constructor(
    bannerRequest: Optional<*>,
    alternateRequest: Optional<*>,
    format: a83,
    context: Context,
    flags: ey0,
    displays: xo0
  ) {
    // Layout for kind 2: first is the banner Optional, second the alternate Optional, third the
    // format, fourth the context, fifth the flags and sixth the display source. pxToDp and the ad
    // size branch of s() read these slots.
    kind = 2
    first = bannerRequest
    second = alternateRequest
    third = format
    fourth = context
    fifth = flags
    sixth = displays
  }

  /** Metering session: picks an output size and builds its surface session. */
  constructor(characteristics: CharacteristicsCompat, displaySizes: DisplaySizeSource, callback: MeteringCallback) {
    // Layout for kind 0: third is the metering config, fourth the chosen size, fifth the callback,
    // first the deferrable surface, second the built session and sixth the current error callback.
    // third and fourth must be set before createSurfaceSession runs.
    kind = 0
    val sizeQuirk = SizeQuirk()
    var smallerSize: Size? = null
    sixth = null
    third = MeteringConfig()
    fifth = callback
    // The stream configs may return null, and in that case the size falls back to 0x0 further
    // down.
    var outputSizes: Array<Size>? = characteristics.streamConfigs().outputSizes(34)
    val meteringSize: Size
    if (outputSizes != null) {
      // On one specific device brand and model, and only when the quirk is present, sizes that
      // compare below SizeQuirk.MIN_SIZE are dropped before the sizes are sorted.
      if (sizeQuirk.quirk != null && "Huawei".equals(Build.BRAND, ignoreCase = true) &&
        "mha-l29".equals(Build.MODEL, ignoreCase = true)
      ) {
        val supportedSizes = ArrayList<Size>()
        for (size in outputSizes) {
          if (SizeQuirk.SIZE_COMPARATOR.compare(size, SizeQuirk.MIN_SIZE) >= 0) {
            supportedSizes.add(size)
          }
        }
        outputSizes = supportedSizes.toTypedArray()
      }
      outputSizes.sortWith(androidx.camera.core.impl.b2_2(1))
      val sortedSizes = outputSizes.asList()
      val previewSize = displaySizes.previewSize()
      // The area is capped at 640x480.
      val maxArea = Math.min(previewSize.width.toLong() * previewSize.height, 307200L)
      var chosen: Size? = null
      // The loop keeps the last size it has passed and stops at the first size whose area equals
      // the cap or exceeds it. With the sizes 320x240 and then 800x600 and a cap of 307,200, the
      // 480,000 area exceeds the cap, so 320x240 is chosen. A 640x480 size would match the cap
      // exactly and be chosen itself.
      for (size in outputSizes) {
        val area = size.width.toLong() * size.height
        if (area == maxArea) {
          chosen = size
          break
        }
        if (area > maxArea) {
          chosen = smallerSize
          break
        }
        smallerSize = size
      }
      // chosen stays null if the loop ends without a match or exceeding size, or if the very first
      // size already exceeds the cap. In both cases the first sorted size is used.
      meteringSize = chosen ?: sortedSizes[0]
    } else {
      CameraLog.warn("MeteringRepeating", "Can not get output size list.")
      // The 0x0 fallback still reaches createSurfaceSession, which sizes the buffer to 0x0.
      meteringSize = Size(0, 0)
    }
    fourth = meteringSize
    Objects.toString(meteringSize)
    CameraLog.debug("MeteringRepeating")
    // This call must come after third and fourth are assigned, because createSurfaceSession reads
    // both of them.
    second = createSurfaceSession()
  }

  /**
   * Converts a length in pixels to density-independent pixels.
   *
   * @param px Length in pixels.
   * @return The length in DP, rounded up.
   */
  fun pxToDp(px: Int): Int {
    val value = px.toFloat()
    // Uses kind 2 slots: sixth supplies the display metrics for the context in fourth.
    val metrics = (sixth as xo0).a(fourth as Context)
    val dp: Float
    if (Build.VERSION.SDK_INT >= 34) {
      dp = DimensionCompat.toDp(value, metrics)
    } else {
      val density = metrics.density
      // A zero density yields 0 instead of dividing by zero.
      dp = if (density == 0f) 0f else value / density
    }
    // Rounds up. For example, 45 px at density 2.0 gives 22.5 dp, which becomes 23.
    return Math.ceil(dp.toDouble()).toFloat().toInt()
  }

  /**
   * Reads the four rounded-corner radii from the given window insets and converts them to DP.
   * A missing corner counts as 0.
   */
  fun getRoundedCornerRadii(insets: WindowInsets): ab3 {
    // The four corners go into ab3 as a, b, c and d in this order. s() relies on that order, using
    // a and b for the top edge and d and c for the bottom edge in portrait, and a and d for the
    // left edge and b and c for the right edge in landscape.
    val firstCorner = y5_2.k(insets)
    val secondCorner = y5_2.y(insets)
    val thirdCorner = y5_2.A(insets)
    val fourthCorner = y5_2.B(insets)
    return ab3(
      if (firstCorner != null) pxToDp(firstCorner.radius) else 0,
      if (secondCorner != null) pxToDp(secondCorner.radius) else 0,
      if (thirdCorner != null) pxToDp(thirdCorner.radius) else 0,
      if (fourthCorner != null) pxToDp(fourthCorner.radius) else 0
    )
  }

  /**
   * The lookup succeeds only if the unqualified class is in the direct set in first. For
   * Publisher, the delegate's value is cast to Publisher and a new r_2 is returned in its place.
   * For an undeclared class, a0_2.p receives the message parts, and null is returned if that call
   * returns.
   */
  override fun <T> get(anInterface: Class<T>): T? {
    if ((first as Set<*>).contains(Qualified.unqualified(anInterface))) {
      val value = (sixth as ComponentContainer).get(anInterface)
      if (anInterface != Publisher::class.java) {
        return value
      }
      value as Publisher
      return r_2() as T
    }
    androidx.recyclerview.widget.a0_2.p(anInterface, "Attempting to request an undeclared dependency ", ".")
    return null
  }

  override fun <T> getProvider(qualified: Qualified<T>): Provider<T>? {
    // Checks the provider set in second; any other request is reported and gives null.
    if ((second as Set<*>).contains(qualified)) {
      return (sixth as ComponentContainer).getProvider(qualified)
    }
    androidx.recyclerview.widget.a0_2.p(qualified, "Attempting to request an undeclared dependency Provider<", ">.")
    return null
  }

  override fun <T> getProvider(anInterface: Class<T>): Provider<T>? {
    // An unqualified class passes here only if it was declared as a provider dependency, not as a
    // direct one.
    return getProvider(Qualified.unqualified(anInterface))
  }

  override fun d(): z21 {
    return when (kind) {
      1 -> z21.RTB_SIGNAL
      else -> z21.AD_SIZE
    }
  }

  override fun <T> setOf(qualified: Qualified<T>): Set<T>? {
    // Only dependencies sorted as set dependencies (injection 0, type 2) are in fourth.
    if ((fourth as Set<*>).contains(qualified)) {
      return (sixth as ComponentContainer).setOf(qualified)
    }
    androidx.recyclerview.widget.a0_2.p(qualified, "Attempting to request an undeclared dependency Set<", ">.")
    return null
  }

  override fun <T> setOfProvider(qualified: Qualified<T>): Provider<Set<T>>? {
    // fifth holds the dependencies whose injection code was neither 0 nor 2 and whose type was 2.
    if ((fifth as Set<*>).contains(qualified)) {
      return (sixth as ComponentContainer).setOfProvider(qualified)
    }
    androidx.recyclerview.widget.a0_2.p(qualified, "Attempting to request an undeclared dependency Provider<Set<", ">>.")
    return null
  }

  override fun <T> get(qualified: Qualified<T>): T? {
    if ((first as Set<*>).contains(qualified)) {
      return (sixth as ComponentContainer).get(qualified)
    }
    androidx.recyclerview.widget.a0_2.p(qualified, "Attempting to request an undeclared dependency ", ".")
    return null
  }

  override fun <T> getDeferred(qualified: Qualified<T>): Deferred<T>? {
    // third holds exactly the dependencies whose injection code was 2.
    if ((third as Set<*>).contains(qualified)) {
      return (sixth as ComponentContainer).getDeferred(qualified)
    }
    androidx.recyclerview.widget.a0_2.p(qualified, "Attempting to request an undeclared dependency Deferred<", ">.")
    return null
  }

  @Throws(GeneralSecurityException::class)
  fun buildHmacParameters(): AeadParameters? {
    // The fields are checked in slot order, and only the first missing one is reported. The return
    // null after each check runs only if throwUnknownError returns.
    if ((first as Int?) == null) {
      PrimitiveKeyManager.throwUnknownError("AES key size is not set")
      return null
    }
    if ((second as Int?) == null) {
      PrimitiveKeyManager.throwUnknownError("HMAC key size is not set")
      return null
    }
    if ((third as Int?) == null) {
      PrimitiveKeyManager.throwUnknownError("iv size is not set")
      return null
    }
    val tagSize = fourth as Int?
    if (tagSize == null) {
      PrimitiveKeyManager.throwUnknownError("tag size is not set")
      return null
    }
    if ((fifth as Variant?) == null) {
      PrimitiveKeyManager.throwUnknownError("hash type is not set")
      return null
    }
    if ((sixth as Variant?) == null) {
      PrimitiveKeyManager.throwUnknownError("variant is not set")
      return null
    }
    // The tag size cap depends on fifth: TINK allows 20 bytes, NO_PREFIX 28, LEGACY 32, CRUNCHY 48
    // and RAW 64, and any other value is reported as an unknown hash type. For example, a 32-byte
    // tag passes with LEGACY but throws with NO_PREFIX.
    val hashType = fifth as Variant
    if (hashType === Variant.TINK) {
      if (tagSize > 20) {
        throw GeneralSecurityException(
          String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
        )
      }
    } else if (hashType === Variant.NO_PREFIX) {
      if (tagSize > 28) {
        throw GeneralSecurityException(
          String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
        )
      }
    } else if (hashType === Variant.LEGACY) {
      if (tagSize > 32) {
        throw GeneralSecurityException(
          String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
        )
      }
    } else if (hashType === Variant.CRUNCHY) {
      if (tagSize > 48) {
        throw GeneralSecurityException(
          String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
        )
      }
    } else {
      if (hashType !== Variant.RAW) {
        PrimitiveKeyManager.throwUnknownError("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512")
        return null
      }
      if (tagSize > 64) {
        throw GeneralSecurityException(
          String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
        )
      }
    }
    // The constructor receives sixth before fifth, which is the reverse of the slot order.
    return AeadParameters(first as Int, second as Int, third as Int, fourth as Int, sixth as Variant, fifth as Variant)
  }

  fun createSurfaceSession(): v2_2 {
    // The buffer is sized to the chosen metering size in fourth, which may be 0x0 when no output
    // sizes were available.
    val surfaceTexture = SurfaceTexture(0)
    val size = fourth as Size
    surfaceTexture.setDefaultBufferSize(size.width, size.height)
    val surface = Surface(surfaceTexture)
    val surfaceSessionBuilder = o2_2.d(third as MeteringConfig, size)
    surfaceSessionBuilder.b.c = 1

    val deferrableSurface: androidx.camera.core.impl.d1_2 = androidx.camera.core.impl.r1_2(surface)
    // The new surface replaces first, which the builder call below reads back.
    first = deferrableSurface

    val terminationFuture = FutureUtils.wrap(deferrableSurface.e)
    val releaseCallback = SurfaceReleaser(9, surface, surfaceTexture, false)
    val executor = CameraExecutors.callbackExecutor()
    // The surface and texture are released by SurfaceReleaser on the callback executor once the
    // surface's termination future completes, not when this method returns.
    terminationFuture.a(
      CallbackRunnable(0, terminationFuture, releaseCallback),
      executor
    )
    surfaceSessionBuilder.b(
      first as androidx.camera.core.impl.r1_2,
      OutputRange.DEFAULT,
      -1
    )
    (sixth as p2_2?)?.b()
    val onErrorCallback = p2_2(t2_2(2, this))
    sixth = onErrorCallback
    surfaceSessionBuilder.f = onErrorCallback
    return surfaceSessionBuilder.c()
  }

  /**
   * Releases the surfaces of every tracked session that comes before [session] and notifies them.
   */
  fun unbind(session: CaptureSession) {
    // getAllSignals lists the third set first and then the fifth set, and the loop stops at
    // session. If session is not tracked, every listed session is processed.
    for (element in getAllSignals()) {
      val other = element as CaptureSession
      if (other === session) {
        break
      }
      // The surfaces are released under that session's own lock, and the list is then cleared so a
      // later unbind skips them. onClosed runs outside the lock, and it runs even when the
      // surfaces were already cleared.
      synchronized(other.lock) {
        val surfaces = other.surfaces
        if (surfaces != null) {
          for (surface in surfaces as List<androidx.camera.core.impl.d1_2>) {
            surface.b()
          }
          other.surfaces = null
        }
      }
      other.closeListener.onClosed()
    }
  }

  fun getChildren(): ArrayList<Any?> {
    synchronized(second!!) {
      // Returns a copy taken under the lock, so callers can iterate it without holding the lock.
      return ArrayList<Any?>(third as LinkedHashSet<*>)
    }
  }

  fun <T> getDeferred(anInterface: Class<T>): Deferred<T>? {
    return getDeferred(Qualified.unqualified(anInterface))
  }

  fun getAllSignals(): ArrayList<Any?> {
    // Gathers the third set and then the fifth set; the fourth set is not included. The nested
    // synchronized blocks lock the same monitor, and JVM monitors are reentrant, so the nesting
    // does not block.
    val output = synchronized(second!!) {
      val list = ArrayList<Any?>()
      list.addAll(getChildren())
      val rest = synchronized(second!!) {
        ArrayList<Any?>(fifth as LinkedHashSet<*>)
      }
      list.addAll(rest)
      list
    }
    return output
  }

  @Throws(InvalidAlgorithmParameterException::class)
  fun setAesKeySize(keySize: Int) {
    when (keySize) {
      // Only 16, 24 and 32 are accepted; any other value, such as 20, throws before first is set.
      16, 24, 32 -> {}
      else -> throw InvalidAlgorithmParameterException(
        String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize)
      )
    }
    first = keySize
  }

  @Throws(InvalidAlgorithmParameterException::class)
  fun setHmacKeySize(keySize: Int) {
    // Any value of 16 or more is accepted, and no upper bound is checked.
    if (keySize < 16) {
      throw InvalidAlgorithmParameterException(
        String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", keySize)
      )
    }
    second = keySize
  }

  /**
   * Applies [signalName] to the key map and, if it changed, queues one task on the background
   * worker unless a task is already pending.
   */
  fun registerSignal(signalName: String) {
    val keys = fifth as com.android.billingclient.api.h_2
    // update returning false means nothing changed, so nothing is queued. Otherwise the same map
    // is stored again with the mark set to true, all under the wrapper's lock.
    synchronized(keys) {
      if (!((keys.b as AtomicMarkableReference<*>).reference as KeyValueMap).update(signalName)) {
        return
      }
      val reference = keys.b as AtomicMarkableReference<Any?>
      reference.set(reference.reference as KeyValueMap, true)
    }
    val task = QueuedTask(3, keys)
    val pending = keys.c as AtomicReference<Any?>
    // A task is submitted only when compareAndSet installs it into an empty slot. If the slot is
    // already taken, get() is non-null and the loop exits without submitting. The loop retries
    // only if the slot was emptied between the two calls.
    do {
      if (pending.compareAndSet(null, task)) {
        ((keys.d as SignalsHolder).second as BackgroundWorker).submit(task)
        return
      }
    } while (pending.get() == null)
  }

  override suspend fun s(): Any? {
    when (kind) {
      1 -> {
        (second as Optional<Any>).orElse(null) as AlternateRequest?
        val bannerRequest = (first as Optional<Any>).orElse(null) as BannerRequest?
        val adSize = bannerRequest?.getAdSize()
        val collector = third as sb3
        val format = fourth as a83
        val config = fifth as RequestConfig
        // adSize is null when the banner Optional is empty, and the collector still receives
        // format and config.
        val signals = collector.a(adSize, format, config)
        return q11(wb3(signals))
      }
      else -> {
        // Every kind other than 1 comes here, but the casts assume the kind 2 layout.
        val flagKind = `as`.`a$17`
        val flags = fifth as ey0
        val displays = sixth as xo0
        val context = fourth as Context
        val metrics = displays.a(context)
        val density = metrics.density
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        // Screen size in dp, rounded up. For example, 1080x2400 px at density 2.75 gives 393x873
        // dp.
        val widthDp = Math.ceil((widthPixels / density).toDouble()).toFloat().toInt()
        val heightDp = Math.ceil((heightPixels / density).toDouble()).toFloat().toInt()
        val bannerRequest = (first as Optional<Any>).orElse(null) as BannerRequest?
        if ((second as Optional<Any>).orElse(null) == null) {
          val adSize = bannerRequest?.getAdSize()
          val requestedSizes = bannerRequest?.getAdSizes()
          // adSizes stays null both when there is no list and when the list is empty.
          val adSizes = if (requestedSizes != null && !requestedSizes.isEmpty() && bannerRequest != null) {
            bannerRequest.getAdSizes()
          } else {
            null
          }

          // A fluid ad size keeps "320x50_mb". Otherwise the format name is used, or, without one,
          // the format ordinal decides: 0 gives an empty string, 1, 4, 6, 7 and 9 give
          // "interstitial_mb", 2 gives an empty string while the flag is on (default true), and 3,
          // 5 and 8 keep the default.
          var formatString = "320x50_mb"
          if (adSize == null || !adSize.isFluid()) {
            val formatName = adSize?.formatName
            if (formatName != null) {
              formatString = formatName
            } else {
              when ((third as a83).ordinal) {
                0 -> formatString = ""
                1, 4, 6, 7, 9 -> formatString = "interstitial_mb"
                2 -> {
                  if (flags.a("gads:drop_format_string_if_not_set:enabled", true, flagKind) as Boolean) {
                    formatString = ""
                  }
                }
                3, 5, 8 -> {}
                else -> {
                  PrimitiveKeyManager.throwNoWhenBranch()
                  return null
                }
              }
            }
          }

          // The flags are tested in a fixed order, so a size with several of them set reports
          // "108" before "102" and "102" before "103".
          val sizeCode: String? = if (adSize != null) {
            if (adSize.isCode108) {
              "108"
            } else if (adSize.isCode102) {
              "102"
            } else if (adSize.isCode103) {
              "103"
            } else {
              null
            }
          } else {
            null
          }
          val code103: Boolean? = adSize?.isCode103

          // "height" is reported when the ad size itself is fluid or when any of the requested
          // sizes is fluid.
          val heightMode: String? = if (adSize == null || !adSize.isFluid()) {
            if (adSizes != null && !adSizes.isEmpty() && adSizes.any { it.isFluid() }) "height" else null
          } else {
            "height"
          }

          val sizeSignals = ArrayList<AdSizeSignal>()
          if (adSizes != null) {
            sizeSignals.addAll(
              adSizes.map { size ->
                val width = if (size.isFluid()) 320 else size.width
                val height = if (size.isFluid()) 50 else size.height
                AdSizeSignal(width, height, size.isFluid())
              }
            )
          }
          val firstSize = sizeSignals.firstOrNull()
          val oversized = if (firstSize != null) {
            // Only the first requested size is compared, against the larger screen dimension plus
            // 1. On a 393x873 dp screen the limit is 874, so a 900x250 size counts as oversized.
            val limit = Math.max(widthDp, heightDp) + 1
            firstSize.width > limit || firstSize.height > limit
          } else {
            false
          }

          val sizesString: String? = if (adSizes != null) {
            val builder = StringBuilder()
            var hasFluid = false
            // Non-fluid sizes are joined with "|", and fluid sizes are skipped but add a single
            // "320x50" at the front. For example, [300x250, fluid, 728x90] gives
            // "320x50|300x250|728x90", and an all-fluid list gives "320x50".
            for (size in adSizes) {
              if (size.isFluid()) {
                hasFluid = true
                continue
              }
              if (builder.length > 0) {
                builder.append("|")
              }
              builder.append(size.width)
              builder.append("x")
              builder.append(size.height)
            }
            if (hasFluid) {
              if (builder.length > 0) {
                builder.insert(0, "|")
              }
              builder.insert(0, "320x50")
            }
            builder.toString()
          } else {
            null
          }

          val cornerRadii: ab3?
          val safeArea: Insets?
          if (Build.VERSION.SDK_INT >= 35) {
            val windowInsets = displays.c(context).currentWindowMetrics.windowInsets
            val currentMetrics = displays.a(context)
            // A square screen counts as portrait.
            val portrait = currentMetrics.heightPixels >= currentMetrics.widthPixels
            val marginFlags = flags.t
            val signalFlags = flags.t
            val disabledByDefault = false
            // The safe-area margin flag (default false) takes precedence and uses the x2_2.f
            // insets. Otherwise the notch flag (default true) uses the x2_2.x insets. With both
            // flags off, the margins are null. Either way the insets are converted to dp.
            val margins: Insets? =
              if (marginFlags.getFlag("gads:safe_area_margin_signals:enabled", disabledByDefault, flagKind) as Boolean) {
                val raw = x2_2.f(windowInsets)
                Insets.of(pxToDp(raw.left), pxToDp(raw.top), pxToDp(raw.right), pxToDp(raw.bottom))
              } else if (signalFlags.getFlag("gads:notch_safe_area_signals:enabled", true, flagKind) as Boolean) {
                val raw = x2_2.x(windowInsets)
                var notchMargins = Insets.of(pxToDp(raw.left), pxToDp(raw.top), pxToDp(raw.right), pxToDp(raw.bottom))
                val cornerFactor = (signalFlags.getFlag(
                  "gads:safe_margin_corner_radius_factor",
                  1.0,
                  `as`.`a$20`
                ) as Number).toDouble()
                // A factor of zero or less leaves the notch margins unchanged. For example, in
                // portrait with a 24 dp top margin, radii a=40 and b=30 and a factor of 1.0, the
                // top margin becomes 40.
                if (!(cornerFactor <= 0.0)) {
                  // Widen the margins so that the scaled corner radii fit inside them.
                  val radii = getRoundedCornerRadii(windowInsets)
                  notchMargins = if (portrait) {
                    Insets.of(
                      notchMargins.left,
                      Math.max(notchMargins.top, Math.ceil(Math.max(radii.a, radii.b) * cornerFactor).toInt()),
                      notchMargins.right,
                      Math.max(notchMargins.bottom, Math.ceil(Math.max(radii.d, radii.c) * cornerFactor).toInt())
                    )
                  } else {
                    Insets.of(
                      Math.max(notchMargins.left, Math.ceil(Math.max(radii.a, radii.d) * cornerFactor).toInt()),
                      notchMargins.top,
                      Math.max(notchMargins.right, Math.ceil(Math.max(radii.b, radii.c) * cornerFactor).toInt()),
                      notchMargins.bottom
                    )
                  }
                }
                notchMargins
              } else {
                null
              }
            if (margins == null) {
              safeArea = null
            } else {
              // In landscape with the centering flag on (default true), both sides take the wider
              // margin: left 0 and right 48 become 48 and 48.
              val sides: Pair<Int, Int> = if (!portrait &&
                signalFlags.getFlag("gads:center_safe_area_side_margins:enabled", true, flagKind) as Boolean
              ) {
                val widest = Math.max(margins.left, margins.right)
                Pair(widest, widest)
              } else {
                Pair(margins.left, margins.right)
              }
              safeArea = Insets.of(sides.first, margins.top, sides.second, margins.bottom)
            }
            // Corner radii are reported only when their own flag is on, and that flag defaults to
            // false.
            cornerRadii = if (signalFlags.getFlag("gads:rounded_corner_radii_signals:enabled", disabledByDefault, flagKind) as Boolean) {
              getRoundedCornerRadii(windowInsets)
            } else {
              null
            }
          } else {
            // Below API 35, neither a safe area nor corner radii is reported.
            safeArea = null
            cornerRadii = null
          }

          return q11(
            xb_2(
              formatString, density, widthPixels, heightPixels, widthDp, heightDp, safeArea, sizeCode, code103,
              heightMode, sizesString, sizeSignals, cornerRadii, oversized
            )
          )
        }
        PrimitiveKeyManager.failUnsupportedRequest()
        return null
      }
    }
  }

  @Throws(GeneralSecurityException::class)
  fun setIvSize(ivSize: Int) {
    // The range is inclusive, so 12 and 16 are both accepted.
    if (ivSize < 12 || ivSize > 16) {
      throw GeneralSecurityException(
        String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes", ivSize)
      )
    }
    third = ivSize
  }

  @Throws(GeneralSecurityException::class)
  fun setTagSize(tagSize: Int) {
    // Only the lower bound is checked here; buildHmacParameters later applies the upper bound that
    // depends on fifth.
    if (tagSize < 10) {
      throw GeneralSecurityException(
        String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize)
      )
    }
    fourth = tagSize
  }

  override fun l(): u_2 {
    // Each slot is cast to its own type and its l() result supplies one argument, so swapping two
    // slots breaks the casts. The two e0_2 values are each passed through g0_2.c before being
    // used.
    val application = (first as k7_2).l() as Application
    val settings = (second as i7_2).l() as s_2
    val handler = e0_2.a
    g0_2.c(handler)
    val dispatcher = e0_2.b
    g0_2.c(dispatcher)
    val loader = (third as k7_2).l() as q0_2
    val worker = ((fourth as k7_2) as f_2).l()
    val store = (fifth as d6).l() as k_2
    val manager = (sixth as k7_2).l() as g_2
    return u_2(application, settings, handler, dispatcher, loader, worker, store, manager)
  }
}
