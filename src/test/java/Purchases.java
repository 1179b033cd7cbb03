// What the shop site would record for a test: a purchased card on an account of the backend stand-in
// (stubs/api-server answers unpaid; only tests grant cards). Same package as ApiServer, to reach its state.

public class Purchases {
    /** Gives the account a purchased card of the plan; returns the card's id. */
    public static long grantCard(String email, String planCode) {
        synchronized (ApiServer.class) {
            ApiServer.Account account = ApiServer.current.accounts.get(email.toLowerCase());
            ApiServer.Card card = new ApiServer.Card();
            card.id = ApiServer.current.nextId++;
            card.plan = ApiServer.current.plans.stream().filter(p -> p.code.equals(planCode)).findFirst().orElseThrow();
            card.bytesRemaining = card.plan.bytesQuota;
            card.createdAt = java.time.Instant.now();
            card.status = card.plan.activation.equals("first_use") ? "pending_activation" : "active";
            if (card.status.equals("active")) ApiServer.activate(card);
            account.cards.add(card);
            return card.id;
        }
    }
}
