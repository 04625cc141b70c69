/*
 * Holds one insurance application as a serializable bean for the KIE rule engine. Labels name it
 * for tooling, and positions fix the order of positional pattern matching; it is filled through
 * the constructor or setters.
 */
package redhat.brms6workshop.labs;

import java.io.Serializable;
import java.util.Date;

import org.kie.api.definition.type.Label;
import org.kie.api.definition.type.Position;

@Label( "Application Event" )
public class ApplicationEvent implements Serializable {

    /**
     * Fixed version number for Java serialization; changing it makes previously serialized
     * instances unreadable.
     */
    static final long serialVersionUID = 1L;
    @Label ("Application Date")
	@Position(3)
	private Date applicationDate;
    /**
     * Position 0 comes first in positional rule patterns, followed by premium, insured name and
     * date at 1 to 3.
     */
    @Label ("Application ID")
	@Position(0)
	private Integer applicationID;
    @Label ("Insured Name")
	@Position(2)
	private String insuredName;
    @Label ("Premium")
	@Position(1)
	private String premium;
	
	
	public ApplicationEvent() {
	}
	

	public ApplicationEvent(Integer applicationID, String premium, String insuredName, Date applicationDate) {
		this.applicationID = applicationID;
		this.premium = premium;
		this.insuredName = insuredName;
		this.applicationDate = applicationDate;
	}


	public Date getApplicationDate() {
		return applicationDate;
	}
	public void setApplicationDate(Date applicationDate) {
		this.applicationDate = applicationDate;
	}
	public Integer getApplicationID() {
		return applicationID;
	}
	public void setApplicationID(Integer applicationID) {
		this.applicationID = applicationID;
	}
	public String getInsuredName() {
		return insuredName;
	}
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public String getPremium() {
		return premium;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	
	
	
}
