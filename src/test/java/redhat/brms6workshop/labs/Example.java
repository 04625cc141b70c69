/*
 * Builds a rule session from inline rule text and feeds it application and quote events,
 * collecting each match as a line of text. The session method compiles the rules in stream mode on
 * a pseudo clock and binds the caller's list as the global that both rules write to, so main and
 * the tests read their results from a list they own. Callers advance the clock between inserts and
 * then call fireAllRules before reading the list.
 */
package redhat.brms6workshop.labs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.kie.api.KieServices;
import org.kie.api.conf.EventProcessingOption;
import org.kie.api.io.ResourceType;
import org.kie.api.runtime.KieSession;
import org.kie.api.runtime.KieSessionConfiguration;
import org.kie.api.runtime.conf.ClockTypeOption;
import org.kie.api.time.SessionPseudoClock;
import org.kie.internal.utils.KieHelper;

/** Rules that match both classes by position, in a stream-mode session on a pseudo clock. */
public class Example {

    /**
     * Application binds fields by position, in the same order as ApplicationEvent's constructor
     * arguments, and fires only when the second one is "250". Requote pairs two quotes where the
     * later one was inserted 1 to 10 minutes of session time after $a.
     */
    static final String DRL = "package redhat.brms6workshop.labs\n"
            + "global java.util.List out\n"
            + "rule Application when ApplicationEvent($id, \"250\", $name, $date;)\n"
            + "then out.add(\"application \" + $id + \" \" + $name + \" \" + $date.getTime()); end\n"
            + "rule Requote when $a : QuoteEvent() QuoteEvent($date, $id, $premium, $name; this after[1m,10m] $a)\n"
            + "then out.add(\"quote \" + $id + \" after \" + $a.getQuoteID() + \" \" + $premium + \" \" + $name + \" \" + $date.getTime()); end\n";

    static KieSession session(List<String> out) {
        KieSessionConfiguration conf = KieServices.get().newKieSessionConfiguration();
        // On the pseudo clock, session time stands still until advanceTime is called, so the after
        // window depends only on the caller's own steps.
        conf.setOption(ClockTypeOption.get("pseudo"));
        KieSession session = new KieHelper().addContent(DRL, ResourceType.DRL)
                .build(EventProcessingOption.STREAM).newKieSession(conf, null);
        session.setGlobal("out", out);
        return session;
    }

    public static void main(String[] args) {
        List<String> out = new ArrayList<>();
        KieSession session = session(out);
        session.insert(new ApplicationEvent(1, "100", "Ann", new Date(0)));
        session.insert(new ApplicationEvent(2, "250", "Bob", new Date(0)));
        session.insert(new QuoteEvent(new Date(0), 1, BigDecimal.TEN, "Ann"));
        // The second quote arrives 2 minutes later, inside the window, so Requote fires once;
        // Ann's application with "100" adds nothing.
        session.<SessionPseudoClock>getSessionClock().advanceTime(2, TimeUnit.MINUTES);
        session.insert(new QuoteEvent(new Date(0), 2, BigDecimal.ONE, "Ann"));
        session.fireAllRules();
        out.forEach(System.out::println);
        session.dispose();
    }
}
