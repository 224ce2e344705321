/*
 * Picks, by the type fixed at construction, which input class a loader accepts and builds that
 * loader: type 0 wraps a ByteBuffer, and every type other than 0 and 1 wraps a
 * ParcelFileDescriptor.
 */
package app.loader;

import android.os.ParcelFileDescriptor;

import decoding.ByteBufferLoader;

import java.nio.ByteBuffer;

import loaders.DescriptorLoader;
import loaders.Loader;
import loaders.LoaderFactory;

public final class MultiTypeLoaderFactory implements LoaderFactory {
    public final int type;

    public MultiTypeLoaderFactory(int type) {
        this.type = type;
    }

    @Override // loaders.LoaderFactory
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // loaders.LoaderFactory
    public final Loader createLoader(Object obj) {
        switch (this.type) {
            case 0:
                return new ByteBufferLoader((ByteBuffer) obj);
            case 1:
                return new DescriptorLoader(1, obj);
            default:
                // obj must be of the class getDataClass reports for this type; anything else fails
                // this cast with ClassCastException.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new DescriptorLoader(parcelFileDescriptor);
        }
    }
}
