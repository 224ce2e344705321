/* Stands for Glide's RequestOptions (shrunk q4.b_2); m(key) is its signature(key). */
package q4;

import com.bumptech.glide.load.Key;

public class b_2 extends com.bumptech.glide.request.RequestOptions {
    public b_2 m(Key key) {
        return (b_2) signature(key);
    }
}
