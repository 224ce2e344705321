/*
 * Keep-annotated record of a resolved address: names, road, POI list, the coordinates and grid key
 * it was requested for, and its resolve time.
 */
package com.melvevel.project.location;

import androidx.annotation.Keep;

import java.util.List;

@Keep
final class GeocoderUtil$StoredAddress {
    String city;
    String district;
    String gridKey;
    boolean hasPoi;
    String name;
    List<String> poiList;
    String province;
    double requestLatitude;
    double requestLongitude;
    long resolvedTime;
    String road;

    private GeocoderUtil$StoredAddress() {
    }

    /**
     * The factory argument is ignored. It only provides a public way to build the otherwise
     * private record.
     */
    public GeocoderUtil$StoredAddress(GeocoderThreadFactory factory) {
        this();
    }
}
