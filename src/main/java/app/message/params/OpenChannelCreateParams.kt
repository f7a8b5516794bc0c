/*
 * Holds the settings for creating an open channel. The cover is either a URL or a file, and the
 * operators are either ID strings or User2 objects. Each pair is stored as one Either, so setting
 * one side replaces the other. copy builds a new instance, sets the plain fields directly and
 * resolves each pair through copyEitherValues; clone is copy with no changes.
 */
package app.message.params

import app.json.Either
import app.json.copyEitherValues
import java.io.File
import app.channel.member.User2

class OpenChannelCreateParams() {
  var coverUrl: String?
    get() = coverUrlOrImage?.left
    set(value) {
      // Setting null clears the whole Either, so it also drops an image set earlier; the
      // coverImage setter behaves the same way.
      coverUrlOrImage = value?.let { Either.Left(it) }
    }
  var coverImage: File?
    get() = coverUrlOrImage?.right
    set(value) {
      coverUrlOrImage = value?.let { Either.Right(it) }
    }
  internal var coverUrlOrImage: Either<String, File>? = null
    private set
  
  var name: String? = null
  var channelUrl: String? = null
  var data: String? = null
  var customType: String? = null
  var operatorUserIds: List<String>?
    get() = _operators?.left
    set(value) {
      // Empty IDs are dropped, e.g. listOf("a", "") stores ["a"]; a list left empty by filtering
      // is still stored as Left, not null.
      _operators = value?.filter { it.isNotEmpty() }?.let { Either.Left(it) }
    }
  var operators: List<User2>?
    get() = _operators?.right
    set(value) {
      // Users are filtered the same way, by an empty userId.
      _operators = value?.filter { it.userId.isNotEmpty() }?.let { Either.Right(it) }
    }
  internal var _operators: Either<List<String>, List<User2>>? = null
    private set
  
  constructor(operatorUserId: String) : this() {
    operatorUserIds = listOf(operatorUserId)
  }
  
  fun copy(
    coverUrl: String? = this.coverUrl,
    coverImage: File? = this.coverImage,
    name: String? = this.name,
    channelUrl: String? = this.channelUrl,
    data: String? = this.data,
    customType: String? = this.customType,
    operatorUserIds: List<String>? = this.operatorUserIds,
    operators: List<User2>? = this.operators
  ): OpenChannelCreateParams {
    val newCopy = OpenChannelCreateParams()
    
    newCopy.name = name
    newCopy.channelUrl = channelUrl
    newCopy.data = data
    newCopy.customType = customType
    
    // Each non-null side of the returned pair is set on the copy, file first and then URL, so if
    // both are non-null the URL setter runs last and wins.
    with(copyEitherValues(this.coverImage, coverImage, this.coverUrl, coverUrl)) {
      first?.let { newCopy.coverImage = it }
      second?.let { newCopy.coverUrl = it }
    }
    
    with(copyEitherValues(this.operators, operators, this.operatorUserIds, operatorUserIds)) {
      // toList gives the copy its own list instead of sharing the caller's.
      first?.let { newCopy.operators = it.toList() }
      second?.let { newCopy.operatorUserIds = it.toList() }
    }
    
    return newCopy
  }
  
  fun clone(): OpenChannelCreateParams =
    copy()
  
  @Suppress("EqualsOrHashCode")
  internal fun propertyEquals(other: Any?): Boolean =
    when {
      other !is OpenChannelCreateParams -> false
      this.coverUrl != other.coverUrl -> false
      this.coverImage != other.coverImage -> false
      this.name != other.name -> false
      this.channelUrl != other.channelUrl -> false
      this.data != other.data -> false
      this.customType != other.customType -> false
      this.operatorUserIds != other.operatorUserIds -> false
      this.operators != other.operators -> false
      else -> true
    }
  
  override fun toString(): String =
    "OpenChannelCreateParams(coverUrl=$coverUrl, coverImage=$coverImage, name=$name, channelUrl=$channelUrl," +
    " data=$data, customType=$customType, operatorUserIds=$operatorUserIds," +
    " operatorUsers=$operators)"
}
