/*
 * Carries a single insurance quote into the KIE rule engine marked as an event rather than a plain
 * fact, so rules can apply temporal operators to it; fields are set by constructor or setters.
 */
package redhat.brms6workshop.labs;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.kie.api.definition.type.Label;
import org.kie.api.definition.type.Position;
import org.kie.api.definition.type.Role;

@Label( "Quote Event" )
@Role(Role.Type.EVENT)
public class QuoteEvent implements Serializable {

    static final long serialVersionUID = 1L;
    @Label ("Insured Name")
	@Position(3)
	private String insuredName;
    /**
     * Held as BigDecimal for exact decimal amounts, unlike the String premium of ApplicationEvent.
     */
    @Label ( "Premium")
	@Position(2)
	private BigDecimal premium;
    /**
     * Position 0, so positional patterns list quote date, ID, premium and insured name in that
     * order.
     */
    @Label ( "Quote Date")
	@Position(0)
	private Date quoteDate;
    @Label ( "Quote ID")
	@Position(1)
	private Integer quoteID;
	
	

	public QuoteEvent() {

	}
	
	public QuoteEvent(Date quoteDate, Integer quoteID,
			BigDecimal premium, String insuredName) {
		this.quoteDate = quoteDate;
		this.quoteID = quoteID;
		this.premium = premium;
		this.insuredName = insuredName;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public BigDecimal getPremium() {
		return premium;
	}
	public void setPremium(BigDecimal premium) {
		this.premium = premium;
	}
	public Date getQuoteDate() {
		return quoteDate;
	}
	public void setQuoteDate(Date quoteDate) {
		this.quoteDate = quoteDate;
	}
	public Integer getQuoteID() {
		return quoteID;
	}
	public void setQuoteID(Integer quoteID) {
		this.quoteID = quoteID;
	}
	

	
}
