/*
 * Holds messages in a TreeSet ordered by createdAt, newest first for DESC and oldest first
 * otherwise, with most members synchronized on the instance. The set's comparator looks only at
 * createdAt, so membership, removal and replacement all match messages by timestamp, and two
 * messages with the same createdAt count as one element. Lookups by messageId scan the set in sort
 * order. The timestamp counts walk from one end of the order and stop at the first message outside
 * the range.
 */
package api

import app.callback.SortOrder
import app.message.BaseMessage
import java.util.TreeSet
import logging2.Logger2

/**
 * The order is fixed at construction and decides which end of the set holds the newest message.
 */
class MessageList(private val order: SortOrder = SortOrder.DESC) {
    /**
     * createdAt 기준 정렬, DESC이면 최신 메시지가 앞쪽
     */
    internal val comparator = Comparator<BaseMessage> { o1, o2 ->
        if (o1.createdAt > o2.createdAt) {
            // Example: createdAt 200 against 100 returns -1 under DESC, so 200 sorts first; under
            // any other order it returns 1, so 100 sorts first.
            if (order === SortOrder.DESC) -1 else 1
        } else if (o1.createdAt < o2.createdAt) {
            if (order === SortOrder.DESC) 1 else -1
        } else {
            // Equal timestamps return 0, so the TreeSet keeps only the first message added with a
            // given createdAt, and later add calls with that timestamp leave the set unchanged.
            0
        }
    }

    private val messages: TreeSet<BaseMessage> = TreeSet(comparator)

    @Synchronized
    fun add(message: BaseMessage) {
        messages.add(message)
    }

    @Synchronized
    fun addAll(messageList: Collection<BaseMessage>) {
        messages.addAll(messageList)
    }

    @Synchronized
    fun clear() {
        messages.clear()
    }

    @Synchronized
    fun contains(message: BaseMessage): Boolean {
        return messages.contains(message)
    }

    @Synchronized
    fun copyToList(): List<BaseMessage> {
        return messages.toList()
    }

    @Synchronized
    fun filter(predicate: (BaseMessage) -> Boolean): List<BaseMessage> {
        return messages.filter(predicate)
    }

    @Synchronized
    fun get(messageId: Long): BaseMessage? {
        // messageId is not part of the ordering, so this scans the whole set and returns the first
        // match in sort order, or null.
        return messages.firstOrNull { it.messageId == messageId }
    }

    @Synchronized
    fun getCountAfter(ts: Long, inclusive: Boolean): Int {
        if (messages.isEmpty()) {
            return 0
        }

        // Starts from the newest message so that all later messages come first. Example: for
        // createdAt 30, 20, 10 and ts=20, the count is 1 when inclusive is false and 2 when it is
        // true.
        val i = if (order === SortOrder.DESC) messages.iterator() else messages.descendingIterator()
        var count = 0

        while (i.hasNext()) {
            val m = i.next()
            if (m.createdAt > ts || (inclusive && m.createdAt == ts)) {
                ++count
            } else {
                break
            }
        }

        Logger2.dev("getCountAfter ts=$ts, count=$count")
        return count
    }

    @Synchronized
    fun getCountBefore(ts: Long, inclusive: Boolean): Int {
        if (messages.isEmpty()) {
            return 0
        }

        // Starts from the oldest message, and the loop ends at the first message that falls
        // outside the range.
        val i = if (order === SortOrder.DESC) messages.descendingIterator() else messages.iterator()
        var count = 0

        while (i.hasNext()) {
            val m = i.next()
            if (m.createdAt < ts || (inclusive && m.createdAt == ts)) {
                ++count
            } else {
                break
            }
        }

        Logger2.dev("getCountBefore ts=$ts, count=$count")
        return count
    }

    /**
     * With DESC the newest message sits at the head of the set, otherwise at the tail; both
     * getters return null when the set is empty.
     */
    @get:Synchronized
    val latestMessage: BaseMessage?
        get() = if (order === SortOrder.DESC) {
            messages.firstOrNull()
        } else {
            messages.lastOrNull()
        }

    @get:Synchronized
    val oldestMessage: BaseMessage?
        get() = if (order === SortOrder.DESC) {
            messages.lastOrNull()
        } else {
            messages.firstOrNull()
        }

    fun hasMessage(): Boolean {
        return messages.isNotEmpty()
    }

    @Synchronized
    fun insertAllIfNotExist(messages: List<BaseMessage>): List<BaseMessage> {
        // Collects only messages that had no match by timestamp; messages that did match are still
        // replaced by updateOrInsert.
        val insertedList = ArrayList<BaseMessage>()

        for (m in messages) {
            if (!updateOrInsert(m)) {
                insertedList.add(m)
            }
        }

        return insertedList
    }

    val isEmpty: Boolean
        get() = messages.isEmpty()

    val isNotEmpty: Boolean
        get() = messages.isNotEmpty()

    @Synchronized
    fun remove(message: BaseMessage): Boolean {
        return messages.remove(message)
    }

    @Synchronized
    fun removeAllBefore(ts: Long): List<BaseMessage> {
        // The list is built before removal because removing from the TreeSet during its own
        // iteration would throw ConcurrentModificationException. Messages at exactly ts are kept.
        val removeList = messages.filter { it.createdAt < ts }
        messages.removeAll(removeList)
        return removeList
    }

    @Synchronized
    fun removeAllByMessageId(msgIds: List<Long>): List<BaseMessage> {
        val removeList = messages.filter { msgIds.contains(it.messageId) }
        messages.removeAll(removeList)
        return removeList
    }

    @Synchronized
    fun removeAllIfExist(messages: List<BaseMessage>): Boolean {
        return this.messages.removeAll(messages)
    }

    @Synchronized
    fun removeByMessageId(msgId: Long): BaseMessage? {
        var removeMsg: BaseMessage? = null

        // The loop breaks first and removes afterward, so the set is not modified while it is
        // being iterated.
        for (m in messages) {
            if (m.messageId == msgId) {
                removeMsg = m
                break
            }
        }

        if (removeMsg != null) {
            messages.remove(removeMsg)
        }

        return removeMsg
    }

    fun size(): Int {
        return messages.size
    }

    @Synchronized
    fun updateAllIfExist(messages: List<BaseMessage>): Boolean {
        var result = false

        for (i in messages) {
            // The call comes before || so it runs for every message; with the operands reversed,
            // short-circuiting would skip the remaining updates once result became true.
            result = updateIfExist(i) || result
        }

        return result
    }

    @Synchronized
    fun updateIfExist(message: BaseMessage): Boolean {
        // The remove matches by createdAt, so the passed-in object takes the place of whichever
        // stored message shares its timestamp.
        return if (messages.remove(message)) {
            messages.add(message)
            true
        } else {
            false
        }
    }

    @Synchronized
    fun updateOrInsert(message: BaseMessage): Boolean {
        // Returns true when a message with the same createdAt was replaced and false on a fresh
        // insertion; the add happens in both cases.
        val updated = messages.remove(message)
        messages.add(message)
        return updated
    }
}
