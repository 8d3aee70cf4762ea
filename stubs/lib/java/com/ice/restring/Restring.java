// Stand-in for Restring: only the loader interface the app implements (languages it supports and
// the strings of one language).
package com.ice.restring;

import java.util.List;
import java.util.Map;

public class Restring {
    public interface StringsLoader {
        List<String> getLanguages();

        Map<String, String> getStrings(String language);
    }
}
