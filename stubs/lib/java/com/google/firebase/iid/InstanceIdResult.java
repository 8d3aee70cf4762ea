// Stand-in for Firebase's InstanceIdResult: the push id and token of this install.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
