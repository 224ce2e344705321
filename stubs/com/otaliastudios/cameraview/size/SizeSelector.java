/* Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.size.SizeSelector (see CameraView). */
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
