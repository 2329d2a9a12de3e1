// Stand-in for Play services' AppInviteApi: there is no invite service, so both calls only log the id.
package com.google.android.gms.appinvite;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class AppInviteApi {
    AppInviteApi() {
    }

    public void updateInvitationOnInstall(GoogleApiClient client, String invitationId) {
        Log.i("AppInviteApi", "installed from invitation " + invitationId);
    }

    public void convertInvitation(GoogleApiClient client, String invitationId) {
        Log.i("AppInviteApi", "converted invitation " + invitationId);
    }
}
