/*
 * Gson type token for a NetResponse of PersonInfo; subclassing TypeToken keeps the generic
 * argument available at runtime for fromJson.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.PersonInfo;
import com.google.gson.reflect.TypeToken;

class PersonInfoTypeToken extends TypeToken<NetResponse<PersonInfo>> {
    final PersonInfoCallback owner;

    PersonInfoTypeToken(PersonInfoCallback owner) {
        this.owner = owner;
    }
}
