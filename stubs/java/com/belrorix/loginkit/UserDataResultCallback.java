// Stand-in for the Snap Login Kit's UserDataResultCallback (Snap Kit is not served).
package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.models.UserDataResult;

public interface UserDataResultCallback {
    void onSuccess(UserDataResult result);

    void onFailure(UserDataException exception);
}
