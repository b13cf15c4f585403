package stubserver;

/**
 * Tests only: what WeChat's payment notice to the server would do. It marks the order paid and
 * unlocks what it bought. The app has no way to this; with no WeChat app here no payment completes.
 */
public final class PaymentNotice {

    private PaymentNotice() {
    }

    public static boolean confirm(StubServer server, String prepayId) {
        synchronized (server) {
            for (StubServer.Order order : server.orders) {
                if (order.prepayId.equals(prepayId) && !order.paid) {
                    order.paid = true;
                    StubServer.User user = server.users.get(order.userId);
                    if ("session".equals(order.type)) {
                        server.sessions.get(order.sessionId).paid.add(order.userId);
                    } else {
                        long from = Math.max(System.currentTimeMillis(), user.memberUntil);
                        user.memberUntil = from + ("year".equals(order.type) ? 365 : 30) * StubServer.DAY;
                    }
                    return true;
                }
            }
            return false;
        }
    }
}
