/*
 * Gives Gson the RegisterPersonInfo type for parsing a login payload; the owner reference is only
 * stored.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.RegisterPersonInfo;
import com.google.gson.reflect.TypeToken;

class RegisterPersonInfoTypeToken extends TypeToken<RegisterPersonInfo>
{
   final Object owner;

   RegisterPersonInfoTypeToken(Object loginResponseCallback)
   {
      this.owner = loginResponseCallback;
   }
}
