/*
 * Suspend source of tag cells for a category type: it returns a Flow whose Result values each hold
 * either a TagCellModel list or a failure.
 */
package app.user.data;

import kotlin.Result;

import com.lorsatra.remote.model.type.CategoryType;
import com.lorsatra.wplay.core.dto.tag.TagCellModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CategoryDataSource {
   Object getCategoryList(CategoryType categoryType, Continuation<? super Flow<? extends Result<? extends List<TagCellModel>>>> continuation);
}
