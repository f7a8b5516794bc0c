package com.zenvitec.selberen.benefit.extauth.data

import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountResponse
import io.reactivex.Single

internal interface ExternalAuthAccountDatasource {
    fun getAccount(): Single<GetAccountResponse>
}
