/*
 * Gathers signals from a set of kn3 sources into one shared SignalCallback and returns a ts
 * result. collectSignals drops disabled and skipped sources and runs cv sources that have a
 * processor first. It then launches ASYNC sources under a shared job and runs the rest in order,
 * each through collectSignal. fetchAdRequestSignals wraps that pass in a trace section.
 */
package ads.signals

import ads_mobile_sdk.`as`
import ads_mobile_sdk.b11
import ads_mobile_sdk.cv
import ads_mobile_sdk.cy3
import ads_mobile_sdk.dm3
import ads_mobile_sdk.ey0
import ads_mobile_sdk.f8_2
import ads_mobile_sdk.gb_2
import ads_mobile_sdk.i11
import ads_mobile_sdk.il3
import ads_mobile_sdk.j11
import ads_mobile_sdk.j31
import ads_mobile_sdk.kn3
import ads_mobile_sdk.m11
import ads_mobile_sdk.mu
import ads_mobile_sdk.nu
import ads_mobile_sdk.ob_2
import ads_mobile_sdk.pm1
import ads_mobile_sdk.q11
import ads_mobile_sdk.r11
import ads_mobile_sdk.s21
import ads_mobile_sdk.sy3
import ads_mobile_sdk.ts
import ads_mobile_sdk.vk3
import ads_mobile_sdk.w01
import ads_mobile_sdk.w11
import ads_mobile_sdk.ym3
import ads_mobile_sdk.z21

import java.util.ArrayList
import java.util.concurrent.CancellationException

import vd.b0_2
import vd.r1_2
import vd.u1_2
import vd.y_2

import xc.r_2

class SignalCollector(
  private val signalSources: Set<kn3>,
  private val primaryDispatcher: y_2,
  private val secondaryDispatcher: y_2,
  private val flags: ey0,
  private val context: d7.m_2,
  private val signalBridge: ob_2,
) {
  suspend fun collectSignals(): ts {
    signalBridge.a(context)
    val job = r1_2()
    val callback = SignalCallback()
    // For a flag of "3,x,5", "x" throws on toInt and is dropped, so only ids built from 3 and 5
    // are skipped; ids that z21.a rejects by throwing are dropped too.
    val signalIdsToSkip =
      (flags.a("gad:signal_ids_to_skip", "", `as`.`a$13`) as String)
        .let { flag ->
          flag.split(",").toSet().mapNotNull { signalId ->
            try {
              z21.a(signalId.toInt())
            } catch (e: Exception) {
              null
            }
          }
        }
        .toSet()
    // A source stays when its e check is null or returns true and its id b().d() is not in the
    // skip set.
    val enabledSignalSources =
      signalSources
        .filter { enabledSignalSource -> enabledSignalSource.e.let { it == null || it() } }
        .filter { enabledSignalSource -> enabledSignalSource.b().d() !in signalIdsToSkip }
    val cuiSignalSources = ArrayList<cv>()
    val remainingSignalSources = ArrayList<kn3>()
    for (enabledSignalSource in enabledSignalSources) {
      if (enabledSignalSource is cv) {
        cuiSignalSources.add(enabledSignalSource)
      } else {
        remainingSignalSources.add(enabledSignalSource)
      }
    }
    try {
      for (signalSource in cuiSignalSources) {
        // A cv source with no w() processor falls back to the ordinary path; one with a processor
        // writes into the callback before any other source runs.
        val processor = signalSource.f.w()
        if (processor == null) {
          // Sources without a processor are collected like the other signals.
          remainingSignalSources.add(signalSource)
        } else {
          cy3.a(s21.CUI_NAME_SIGNAL_UPDATE_SIGNALS, r_2.a, true).use { signalSourcesSection ->
            try {
              cy3.a().e().t = ym3(signalSource.f.d())
              processor.a(callback)
            } catch (e: Throwable) {
              // Records the failure on the trace section and rethrows it as an SDK exception.
              signalSourcesSection.b(e)
              // gb_2 passes through unchanged. Only errors other than u1_2 and cancellation are
              // reported via a(e). Those three kinds are rewrapped as j31, w01 or b11, while w11
              // is rethrown as is.
              if (e is gb_2) throw e
              if (e !is u1_2 && e !is CancellationException) {
                signalSourcesSection.a(e)
              }
              if (e is u1_2) throw j31(e)
              if (e is CancellationException) throw w01(e)
              if (e is w11) throw e
              throw b11(e)
            }
          }
        }
      }
    } catch (e: Exception) {
      // Any exception from the processor loop stops collection, and the error is returned as j11
      // rather than thrown.
      job.a(null)
      return j11(e)
    }
    // first holds ASYNC sources; second runs one by one on the calling coroutine.
    val deferredSignals = remainingSignalSources.partition { it.b == il3.ASYNC }
    val asyncSignals =
      deferredSignals.first
        .map { enabledSignalSource ->
          b0_2.c(
            when (enabledSignalSource.c.ordinal) {
              0 -> secondaryDispatcher
              1 -> primaryDispatcher
              else -> throw NoWhenBranchMatchedException()
            },
            job,
          ) {
            collectSignal(enabledSignalSource, callback)
          }
        }
    try {
      for (enabledSignalSource in deferredSignals.second) {
        collectSignal(enabledSignalSource, callback)
      }
      b0_2.d(asyncSignals)
    } catch (e: vk3) {
      job.a(null)
      return m11(e.a, pm1.INTERNAL_ERROR)
    } catch (e: Exception) {
      job.a(null)
      return j11(e)
    }

    // The result wraps the callback that the successful sources wrote into.
    return q11(callback)
  }

  suspend fun fetchAdRequestSignals(): ts {
    cy3.a(s21.CUI_NAME_ADREQUEST_SIGNALS, r_2.a, true).use { section ->
      try {
        val signals =
          try {
            // signalBridge.e() runs only when collectSignals returns inside b0_2.E; a u1_2 becomes
            // r11(e, 1).
            val collected = b0_2.E(flags.Q0()) { collectSignals() }
            signalBridge.e()
            collected
          } catch (e: u1_2) {
            r11(e, 1)
          }
        if (signals is i11) {
          sy3.a(signals, false)
        }
        return signals
      } catch (e: Throwable) {
        section.b(e)
        // Same error mapping as the processor handler in collectSignals.
        if (e is gb_2) throw e
        if (e !is u1_2 && e !is CancellationException) {
          section.a(e)
        }
        if (e is u1_2) throw j31(e)
        if (e is CancellationException) throw w01(e)
        if (e is w11) throw e
        throw b11(e)
      }
    }
  }

  suspend fun collectSignal(signalSource: kn3, callback: SignalCallback) {
    val signalOutcome =
      try {
        // In INTEGRATION_TEST mode a positive flag can raise the source's d. For example, d = 200
        // with a flag of 1000 gives 1000, while a flag of 0 keeps 200.
        val timeout =
          if (mu.a == nu.INTEGRATION_TEST) {
            val flagValue =
              flags.a("gads:integration_signal_timeout:ms", ud.a_2(0L), `as`.`a$6`) as ud.a_2
            val hasIntegrationTimeout = flagValue > ud.a_2(0L)

            if (hasIntegrationTimeout)
              maxOf(
                signalSource.d,
                flags.a("gads:integration_signal_timeout:ms", ud.a_2(0L), `as`.`a$6`) as ud.a_2,
              )
            else signalSource.d
          } else {
            signalSource.d
          }

        b0_2.E(timeout) { signalSource.a() }
      } catch (e: Exception) {
        // A throwing source becomes a j11 outcome here instead of ending the pass.
        j11(e)
      }

    when (signalOutcome) {
      is q11 -> {
        cy3.a(s21.CUI_NAME_SIGNAL_UPDATE_SIGNALS, r_2.a, true).use { traceSection ->
          try {
            cy3.a().e().t = ym3(signalSource.b().d())
            (signalOutcome.b as f8_2).a(callback)
          } catch (e: Throwable) {
            traceSection.b(e)
            if (e is gb_2) throw e
            if (e !is u1_2 && e !is CancellationException) {
              traceSection.a(e)
            }
            if (e is u1_2) throw j31(e)
            if (e is CancellationException) throw w01(e)
            if (e is w11) throw e
            throw b11(e)
          }
        }
      }

      is i11 ->
        if (signalSource.a == dm3.REQUIRED) {
          throw vk3(
            "Required signal with id ${signalSource.b().d().name} failed: $signalOutcome"
          )
        }
    }
  }
}
