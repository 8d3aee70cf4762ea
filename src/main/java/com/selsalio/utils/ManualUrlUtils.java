/*
 * Maps a device serial number to the URL of a series user manual by checking substrings in a fixed
 * order and returning the first match, or null.
 */
package com.selsalio.utils;

public class ManualUrlUtils {
    public static String getUrlBySn(String sn) {
        String sn0 = sn.toUpperCase();
        // Order matters because shorter codes are contained in longer ones. "XSBP1" also contains
        // "BP", but it gets the SBP manual because that check comes first. Likewise DNS is checked
        // before NS and SDT before DT.
        if (sn0.contains("SBP")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_SBP_SERIES.pdf";
        }
        if (sn0.contains("DNS")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_DNS_SERIES.pdf";
        }

        if (sn0.contains("SDT")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_SDT_SERIES.pdf";
        }
        if (sn0.contains("BP")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_BP_SERIES.pdf";
        }
        if (sn0.contains("NS")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_NS_SERIES.pdf";
        }
        if (sn0.contains("MT")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_MT_G2_SERIES.pdf";
        }
        if (sn0.contains("EM")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_EM_SERIES.pdf";
        }
        if (sn0.contains("ES")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_ES_SERIES.pdf";
        }
        if (sn0.contains("DT")) {
            return "http://docs-host.example/help/USER_MANUAL_EN_DT_SERIES.pdf";
        }

        // A null sn throws at toUpperCase. A serial containing none of the codes returns null.
        return null;
    }
}
