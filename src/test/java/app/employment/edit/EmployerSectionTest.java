package app.employment.edit;

import static org.junit.Assert.assertEquals;

import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The employer's business phone goes to the bank as digits once the field is left; while it is
 * being typed in, its text is taken as it stands.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployerSectionTest {

    @Test
    public void businessPhoneIsSentAsDigits() {
        EmploymentDetailJO details = new EmploymentDetailJO();
        details.setEmployer("Northwind Bakery");
        details.setBusinessPhoneNumber("(416) 555-0199");
        EmployerSection section = new EmployerSection(details);

        assertEquals("4165550199", section.getBusinessPhoneValue());

        section.businessPhoneItem.editing = true;
        assertEquals("(416) 555-0199", section.getBusinessPhoneValue());
    }
}
