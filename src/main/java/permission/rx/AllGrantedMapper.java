/*
 * Reduces a buffered list of Permission results to one Boolean observable: true if every entry is
 * granted, false as soon as one is not, and nothing at all for an empty list.
 */
package permission.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class AllGrantedMapper implements Function {
    @Override
    public final Object apply(Object input) {
        List results = (List) input;
        if (results.isEmpty()) {
            return Observable.empty();
        }
        Iterator iterator = results.iterator();
        do {
            if (!iterator.hasNext()) {
                return Observable.just(Boolean.TRUE);
            }
        } while (((Permission) iterator.next()).granted);
        return Observable.just(Boolean.FALSE);
    }
}
