/*
 * Three-way setting where each constant carries an int code of 0, 1 or 2, exposed by getValue,
 * plus a shared entry list.
 */
package ads.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TriState {
  DEFAULT(0), ENABLED(1), DISABLED(2);

  /**
   * Built once at class initialization, so getEntries returns the same instance on every call.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final int value;

  private TriState(int i) {
    this.value = i;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  public final int getValue() {
    return this.value;
  }
}
