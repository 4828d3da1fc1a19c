/*
 * Declares the family features that another module offers. Callers can get a list of base info
 * pairs through a callback, pick from a member dialog, and load one page of life album pictures in
 * a coroutine. They can also open the album or a family detail screen.
 */
package com.lannolio.lite.module.provider.child

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.lannolio.lite.data.FamilyLifePicBean
import com.lannolio.lite.module.provider.BaseProvider
import com.rentelix.lib.api.entity.ApiServiceResult

interface BaseFamilyModuleProvider : BaseProvider {

    fun familyBaseInfoList(fragment: Fragment?,title:String,callback: (List<Pair<String?,Int?>>?) -> Unit)

    fun openFamilyMemberDialog(fragment: Fragment, familyId: Long, callback: (Long,String,String) -> Unit)

    suspend fun getFamilyLifeAlbum(lifecycleOwner: LifecycleOwner, familyId :Long,pageNum:Int, pageSize: Int):
            ApiServiceResult<List<FamilyLifePicBean>?>
    fun openFamilyLifeAlbum(context: Context, familyId: Long)

    /**
     * Both ids default to 0L, so a caller may pass either one by name.
     */
    fun openFamilyDetail(context: Context, familyId: Long = 0L,userId: Long = 0L)
}
