/*
 * Captures NetResponse<PersonInfo> as a runtime Type for Gson; the owner callback is only stored.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.PersonInfo;
import com.google.gson.reflect.TypeToken;

class TempUserTypeToken extends TypeToken<NetResponse<PersonInfo>>
{
   final TempUserResultCallback owner;

   TempUserTypeToken(TempUserResultCallback tempUserResultCallback)
   {
      this.owner = tempUserResultCallback;
   }
}
