package app.user.data;

import Uv.n_2;

import com.lorsatra.remote.model.type.CategoryType;
import com.lorsatra.wplay.core.dto.tag.TagCellModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import zw.i_2;

public interface CategoryDataSource {
   /**
    * Suspending lookup of tag cells for one category, returned wrapped in result types.
    */
   Object getCategoryList(CategoryType categoryType, Continuation<? super i_2<? extends n_2<? extends List<TagCellModel>>>> continuation);
}
