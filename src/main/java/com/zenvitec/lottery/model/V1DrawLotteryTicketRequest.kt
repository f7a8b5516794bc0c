package com.zenvitec.lottery.model

/**
 * The body of a draw request; the server draws for the user's active ticket, so it carries no
 * field.
 */
class V1DrawLotteryTicketRequest
