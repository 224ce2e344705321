/*
 * Orders objects in a way chosen by mode. Mode 0 compares android.util.Size by pixel area,
 * reversed when descending is set. Other modes cast both operands to za4 and dispatch on their
 * shared type code g. They compare longs, doubles, byte sequences or element lists, and lists
 * recurse into this same compare for each pair of elements.
 */
package app.util;

import ads_mobile_sdk.ba4;
import ads_mobile_sdk.da4;
import ads_mobile_sdk.gv;
import ads_mobile_sdk.w1_2;
import ads_mobile_sdk.za4;

import android.util.Size;

import app.crypto.PrimitiveKeyManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import logging.LogUtil;

public final class SizeOrderComparator implements Comparator {
    /**
     * mode selects the branch. In mode 0, descending flips the sign; in the za4 path it gates the
     * type-1 and type-5 cases.
     */
    public final int mode;
    public final boolean descending;

    public SizeOrderComparator(int mode, boolean descending) {
        this.mode = mode;
        this.descending = descending;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        int signum;
        byte[] leftBytes;
        switch (this.mode) {
            case 0:
                Size size = (Size) obj;
                Size size2 = (Size) other;
                // Widening to long before multiplying avoids int overflow on large sizes. For
                // example, 1920x1080 = 2073600 against 1280x720 = 921600 gives signum 1, and
                // descending turns it into -1.
                signum = Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
                return this.descending ? signum * (-1) : signum;
            default:
                boolean descending = this.descending;
                // Offset added to the type code; the table is empty, so indexing it throws ArrayIndexOutOfBoundsException.
                int[] table = {};
                int Box = w1_2.c((table[1] & ~table[0]) | table[2], (table[0] & table[3]) | table[4], table[5], table[6]) ^ (table[7] % table[8]);
                za4 left = (za4) obj;
                za4 right = (za4) other;
                int type = left.g;
                // Operands with different type codes are logged and treated as equal.
                if (type != right.g) {
                    LogUtil.logMismatch();
                    return 0;
                }
                if (type == 0) {
                    // A zero type code fails with a NullPointerException.
                    throw null;
                }
                switch (Box + type) {
                    case 1:
                        try {
                            if (!descending) {
                                throw new IllegalArgumentException();
                            }
                            if (left.b() == right.b()) {
                                return 0;
                            }
                        } catch (gv e) {
                            PrimitiveKeyManager.throwAssertion(ba4.a(""), e);
                            return 0;
                        }
                        break;
                    case 2:
                        try {
                            // Failures in reading values arrive as gv and go to
                            // PrimitiveKeyManager.throwAssertion; the following return of 0
                            // applies only if that call returns.
                            return Long.compare(left.c(), right.c());
                        } catch (gv e) {
                            PrimitiveKeyManager.throwAssertion(ba4.a(""), e);
                            return 0;
                        }
                    case 3:
                        try {
                            da4 leftData = left.d();
                            da4 rightData = right.d();
                            int i = 0;
                            int j = 0;
                            while (true) {
                                leftBytes = leftData.a;
                                // Compares byte by byte through da4.a up to the shorter length. If
                                // one sequence is a prefix of the other, the shorter one sorts
                                // first. For example, [1,2] is before [1,2,0].
                                if (i >= leftBytes.length || j >= rightData.a.length) {
                                    break;
                                }
                                int result = Integer.compare(da4.a(leftData.a(i)), da4.a(rightData.a(j)));
                                if (result != 0) {
                                    return result;
                                }
                                j++;
                                i++;
                            }
                            return Integer.compare(leftBytes.length, rightData.a.length);
                        } catch (gv e) {
                            PrimitiveKeyManager.throwAssertion(ba4.a(""), e);
                            return 0;
                        }
                    case 4:
                        try {
                            ArrayList leftList = left.e();
                            ArrayList rightList = right.e();
                            Iterator it = leftList.iterator();
                            Iterator it2 = rightList.iterator();
                            // Compares pairs of elements in turn, and the first nonzero result
                            // wins. If the left list runs out first, it gives -1; if the right
                            // list runs out first, it gives 1.
                            while (it.hasNext()) {
                                if (!it2.hasNext()) {
                                    return 1;
                                }
                                int iCompare = compare(it.next(), it2.next());
                                if (iCompare != 0) {
                                    return iCompare;
                                }
                            }
                            return it2.hasNext() ? -1 : 0;
                        } catch (gv e) {
                            PrimitiveKeyManager.throwAssertion(ba4.a(""), e);
                            return 0;
                        }
                    case 5:
                        try {
                            if (!descending) {
                                throw new IllegalArgumentException();
                            }
                            if (left.f() == right.f()) {
                                return 0;
                            }
                        } catch (gv e) {
                            PrimitiveKeyManager.throwAssertion(ba4.a(""), e);
                            return 0;
                        }
                        break;
                    case 6:
                        try {
                            // Double.compare puts NaN above every other value and -0.0 below 0.0,
                            // unlike the < operator.
                            return Double.compare(left.g(), right.g());
                        } catch (gv e) {
                            PrimitiveKeyManager.throwAssertion(ba4.a(""), e);
                            return 0;
                        }
                    default:
                        return 0;
                }
                return 1;
        }
    }
}
