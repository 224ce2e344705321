// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package card;

public class CardDelegate {
    public Object cardBackground;
    public Object cardView;
    public CardDelegate() {}
    public Object setCardPadding(int a0, int a1, int a2, int a3) { return null; }
}
