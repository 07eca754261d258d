/*
 * Reply parser for TempUserRequester.postTempUser. NetResponseCallback handles the success check,
 * and this class supplies the PersonInfoTypeToken type for successful bodies.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.PersonInfo;

import java.lang.reflect.Type;

class PersonInfoCallback extends NetResponseCallback<PersonInfo> {
    final TempUserRequester requester;

    PersonInfoCallback(TempUserRequester requester, NetCallback<PersonInfo> callback) {
        super(callback);
        this.requester = requester;
    }

    @Override
    public Type getResultType() {
        return new PersonInfoTypeToken(this).getType();
    }
}
