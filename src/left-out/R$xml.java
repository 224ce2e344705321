/*
 * Holds the int ids of two XML resources: file_paths and network_config.
 */
package com.melvevel.project;

public final class R$xml {
    public static int file_paths = 2131886081;
    public static int network_config = 2131886083;

    private R$xml() {
    }
}
