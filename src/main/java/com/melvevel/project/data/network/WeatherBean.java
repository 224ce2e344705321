/*
 * Serializable weather snapshot made of a list of condition entries plus main, wind and cloud
 * sections, each a nested static class with public fields.
 */
package com.melvevel.project.data.network;

import java.io.Serializable;
import java.util.List;

public class WeatherBean implements Serializable {

    public List<Weather> weather;
    public Main main;
    public Wind wind;
    public Clouds clouds;

    public static class Weather {
        public String id;
        public String main;
        public String description;
    }

    public static class Main {
        public double temp;
        public double feels_like;
        public double temp_min;
        public double temp_max;
        public double pressure;
        public double humidity;
    }

    public static class Wind {
        /**
         * Wind speed and direction are kept as strings, unlike the numeric doubles in Main.
         */
        public String speed;
        public String deg;
    }

    public static class Clouds {
        public int all;
    }

}
