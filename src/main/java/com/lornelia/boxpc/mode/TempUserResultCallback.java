/*
 * Parses tempuser replies into NetResponse<PersonInfo> through BaseNetCallback, using
 * TempUserTypeToken for the success type.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.PersonInfo;

import java.lang.reflect.Type;

class TempUserResultCallback extends BaseNetCallback<PersonInfo>
{
   final TempUserRequest tempUser;

   @Override
   public Type getResultType()
   {
      return new TempUserTypeToken(this).getType();
   }

   TempUserResultCallback(TempUserRequest tempUser, ResponseCallback<PersonInfo> callback)
   {
      super(callback);
      this.tempUser = tempUser;
   }
}
