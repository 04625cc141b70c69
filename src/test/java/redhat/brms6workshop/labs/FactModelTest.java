/*
 * Runs the rules from Example against short event sequences and checks that both event classes
 * survive Java serialization. Each test builds its own session through Example.session with the
 * out list that the rule consequences fill, then compares that list with the exact expected lines.
 */
package redhat.brms6workshop.labs;

import static java.util.concurrent.TimeUnit.MINUTES;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.kie.api.runtime.KieSession;
import org.kie.api.time.SessionPseudoClock;

public class FactModelTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> out = new ArrayList<>();

    @Test
    public void applicationEventMatchesByPosition() {
        KieSession session = Example.session(out);
        session.insert(new ApplicationEvent(1, "100", "Ann", new Date(1)));
        session.insert(new ApplicationEvent(2, "250", "Bob", new Date(2)));
        // An event from the no-argument constructor must not match; the assertion expects Bob's
        // line only.
        session.insert(new ApplicationEvent());
        session.fireAllRules();
        assertEquals(List.of("application 2 Bob 2"), out);
    }

    @Test
    public void quoteEventIsTimedByInsertionNotQuoteDate() {
        KieSession session = Example.session(out);
        SessionPseudoClock clock = session.getSessionClock();
        // This quote is dated a day ahead but inserted at session time 0; the window uses
        // insertion time, so the date has no effect on matching.
        session.insert(new QuoteEvent(new Date(86400000), 1, BigDecimal.ONE, "Ann"));
        clock.advanceTime(2, MINUTES);
        // Inserted at 2 minutes, 2 minutes after quote 1, so Requote fires with "2 after 1",
        // premium 10, name Bob and date 0.
        session.insert(new QuoteEvent(new Date(0), 2, BigDecimal.TEN, "Bob"));
        session.fireAllRules();
        clock.advanceTime(30, MINUTES);
        // At 32 minutes this quote is 32 and 30 minutes after the earlier two, past the 10 minute
        // limit, so the list stays at one line.
        session.insert(new QuoteEvent(new Date(1), 3, BigDecimal.TEN, "Cy"));
        session.fireAllRules();
        assertEquals(List.of("quote 2 after 1 10 Bob 0"), out);
    }

    @Test
    public void bothSurviveSerialization() throws Exception {
        ApplicationEvent a = (ApplicationEvent) copy(new ApplicationEvent(1, "100", "Ann", new Date(1)));
        QuoteEvent q = (QuoteEvent) copy(new QuoteEvent(new Date(2), 3, BigDecimal.TEN, "Bob"));
        assertEquals(List.of(1, "100", "Ann", new Date(1), new Date(2), 3, BigDecimal.TEN, "Bob"),
                List.of(a.getApplicationID(), a.getPremium(), a.getInsuredName(), a.getApplicationDate(),
                        q.getQuoteDate(), q.getQuoteID(), q.getPremium(), q.getInsuredName()));
    }

    /**
     * Round-trips an object through Java serialization in memory; the try block closes and so
     * flushes the output stream before its bytes are read back.
     */
    private static Object copy(Object object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            output.writeObject(object);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }
}
