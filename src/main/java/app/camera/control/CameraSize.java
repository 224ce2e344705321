package app.camera.control;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Size choice of the video camera by the screen width. Kind 0 (picture) prefers the size whose
 * width is closest to the screen width; kind 1 (preview stream) prefers the widest size that is not
 * wider than the screen, then the narrowest of the wider ones.
 */
public final class CameraSize implements SizeSelector {
    public final int screenWidth;
    public final int kind;

    public CameraSize(int screenWidth, int kind) {
        this.screenWidth = screenWidth;
        this.kind = kind;
    }

    @Override
    public List<Size> select(List<Size> source) {
        List<Size> sizes = new ArrayList<>(source);
        if (kind == 0) {
            Collections.sort(sizes, (a, b) -> Math.abs(a.getWidth() - screenWidth) - Math.abs(b.getWidth() - screenWidth));
        } else {
            Collections.sort(sizes, (a, b) -> {
                boolean aFits = a.getWidth() <= screenWidth;
                boolean bFits = b.getWidth() <= screenWidth;
                if (aFits != bFits) {
                    return aFits ? -1 : 1;
                }
                return aFits ? b.getWidth() - a.getWidth() : a.getWidth() - b.getWidth();
            });
        }
        return sizes;
    }
}
