/*
 * Child-directed tagging choices whose codes are -1, 0 and 1.
 */
package ads.response;

public enum ChildDirectedTreatment {
  TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1), TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0), TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1);
  
  /**
   * These codes differ from the ordinals 0, 1 and 2, so getValue, not ordinal(), gives the code.
   */
  private final int value;

  private ChildDirectedTreatment(int i) {
    this.value = i;
  }

  public final int getValue() {
    return this.value;
  }
}
