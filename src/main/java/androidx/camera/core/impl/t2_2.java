/*
 * Merges several session configurations into one and checks that they can work together. Each call
 * to a combines one configuration into the shared builder state and clears the validity flag j
 * when the configurations conflict: a second, different frame-rate range, a session surface
 * missing from the outputs, or a second, different postview config. b then builds the combined
 * configuration from copies, or returns null once any conflict was seen.
 */
package androidx.camera.core.impl;

import android.hardware.camera2.params.InputConfiguration;
import android.util.Range;

import camera.CameraLog;
import helpers.Logger2;
import sorting.SurfaceComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class t2_2 extends m2_2 {
   /**
    * Sorter whose a flag decides whether outputs are ordered when building.
    */
   public final com.google.android.gms.internal.play_billing.a_2 i = new com.google.android.gms.internal.play_billing.a_2(2);
   /**
    * Validity flag; it starts true, can only be cleared, and once false makes b return null.
    */
   public boolean j = true;
   /**
    * Set once any merged config carries a template other than -1.
    */
   public boolean k = false;
   /**
    * Capture callbacks collected from merged configs; a combined callback is made only if this
    * list is non-empty.
    */
   public final ArrayList l = new ArrayList<>();

   public final void a(u2_2 config) {
      v0_2 sessionConfig = config.g;
      if (sessionConfig.c != -1) {
         this.k = true;
         u0_2 builder = this.b;
         int minVal = builder.c;
         List isRotationOptionSupportedList = u2_2.i;
          // Between the current and incoming template, the one found later in the priority list
          // u2_2.i wins. With list [A, B], current B and incoming A, B is kept. A template not in
          // the list has index -1, so it never replaces one that is in the list.
          builder.c = isRotationOptionSupportedList.indexOf(Integer.valueOf(sessionConfig.c)) < isRotationOptionSupportedList.indexOf(Integer.valueOf(minVal)) ? minVal : sessionConfig.c;
      }

      b2_2 optionsCommon = sessionConfig.b;
      Range defaultRange = l_2.f;
      Range varUpper;
      try {
         varUpper = (Range)optionsCommon.d(v0_2.k);
      } catch (IllegalArgumentException e) {
         varUpper = defaultRange;
      }

      Objects.requireNonNull(varUpper);
      // The default range means no preference, so only a real range is merged.
      if (!varUpper.equals(defaultRange)) {
         Range currentRange;

         b2_2 builderOptions = (w1_2)this.b.e;
         Range unsetRange = l_2.f;

         Range existingRange;
         try {
            existingRange = (Range)builderOptions.d(v0_2.k);
         } catch (IllegalArgumentException e) {
            existingRange = unsetRange;
         }

         // The first real range is adopted; a later one must match it exactly, or the merged
         // config is marked invalid.
         if (existingRange.equals(unsetRange)) {
            ((w1_2)this.b.e).x(v0_2.k, varUpper);
         } else {
            b2_2 builderOptions2 = (w1_2)this.b.e;
            Range fallbackRange = l_2.f;

            try {
               currentRange = (Range)builderOptions2.d(v0_2.k);
            } catch (IllegalArgumentException e) {
               currentRange = fallbackRange;
            }
            if (!currentRange.equals(varUpper)) {
               this.j = false;
               CameraLog.debug("ValidatingBuilder");
            }
         }
      }

      int optionValue = sessionConfig.b();
      // A value of 0 means unset, so only non-zero values are copied into the builder options.
      if (optionValue != 0) {
         u0_2 builder2 = this.b;
         if (optionValue != 0) {
            Integer integer2 = optionValue;
            ((w1_2)builder2.e).x((c_2)g3_2.A, integer2);
         }
      }

      optionValue = sessionConfig.c();
      if (optionValue != 0) {
         u0_2 builder = this.b;
         if (optionValue != 0) {
            Integer integer = optionValue;
            ((w1_2)builder.e).x((c_2)g3_2.B, integer);
         }
      }

      b3_2 optionsSessionConfig = sessionConfig.g;
      b3_2 optionsBuilder = (y1_2)this.b.g;
      Set ownersSet = ((HashSet)this.b.d);

      // Tags are merged with putAll, so a later config's value replaces an earlier one under the
      // same key.
      optionsBuilder.a.putAll((Map)optionsSessionConfig.a);

      // Surfaces, callbacks and error listeners are appended; duplicates across configs are kept
      // as-is.
      this.c.addAll(config.c);
      this.d.addAll(config.d);
      this.b.a(sessionConfig.e);
      this.e_2.addAll(config.e);
      p2_2 captureCallback = config.f;
      if (captureCallback != null) {
         this.l.add(captureCallback);
      }

      InputConfiguration inputConfiguration = config.h;
      if (inputConfiguration != null) {
         this.g = inputConfiguration;
      }

      ArrayList outputConfigs = config.a;
      Set allOutputs = this.a;
      allOutputs.addAll(outputConfigs);
      ownersSet.addAll(Collections.unmodifiableList(sessionConfig.a));
      ArrayList surfaces = new ArrayList();

      // Gathers every surface that can be reached: each output's main surface plus its shared
      // surfaces.
      for (i_2 outputConfig : (Set<i_2>)allOutputs) {
         surfaces.add(outputConfig.a);

         for (d1_2 surf : (List<d1_2>)outputConfig.b) {
            surfaces.add(surf);
         }
      }

      // Each session surface must be one of those outputs; if any is missing the merged config is
      // invalid.
      if (!surfaces.containsAll(ownersSet)) {
         CameraLog.debug("ValidatingBuilder");
         this.j = false;
      }

      i_2 postviewConfig = config.b;
      if (postviewConfig != null) {
         i_2 currentConfig = this.h;
         // Only one postview config is allowed. The same instance again is accepted, but a
         // different one clears the validity flag.
         if (currentConfig != postviewConfig && currentConfig != null) {
            CameraLog.debug("ValidatingBuilder");
            this.j = false;
         } else {
            this.h = postviewConfig;
         }
      }

      // The common options are merged last, after the range and option checks above have read
      // them.
      this.b.c(optionsCommon);
   }

   public final u2_2 b() {
      // Once a conflict has been recorded, every build returns null.
      if (!this.j) {
         Logger2.warn("Unsupported session configuration combination");
         return null;
      } else {
         ArrayList rawSurfaces = new ArrayList<>(this.a);
         com.google.android.gms.internal.play_billing.a_2 sorter = this.i;
         // Outputs are sorted only when the sorter's flag is set; otherwise they follow the output
         // set's iteration order.
         if (sorter.a) {
            Collections.sort(rawSurfaces, new SurfaceComparator(0, sorter));
         }

         s2_2 callback;
         if (!this.l.isEmpty()) {
            callback = new s2_2(0, this);
         } else {
            callback = null;
         }

         // Each list is copied, so later merges into this builder do not change a configuration
         // that was already built.
         return new u2_2(rawSurfaces, new ArrayList<>(this.c), new ArrayList<>(this.d), new ArrayList<>(this.e_2), this.b.d(), callback, this.g, this.h);
      }
   }
}
