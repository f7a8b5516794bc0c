package app.velvolin

/**
 * O : 가입
 * X : 미가입
 *
 * SLO : DRAVERIX 구독
 * SLX : DRAVERIX 미구독
 * WTO : 서비스 구독 (주문 또는 이용권 보유)
 * WTX : 서비스 미구독
 * _MOBILE : 이용권 업그레이드 필요
 */

enum class DraverixSubscriptionType {
    WSO_SLO_WTO_DRAVERIX,
    WSO_SLO_WTO,
    WSO_SLO_WTX,
    WSO_SLX_WTO_MOBILE,
    WSO_SLX_WTO,
    WSO_SLX_WTX,
    WSX_SLO,
    WSX_SLX;
}
