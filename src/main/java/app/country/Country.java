/*
 * Country is an immutable record of one country's facts: a primitive int id, text fields and
 * nullable Integer figures, all set once by the constructor and exposed as public final fields. It
 * implements Serializable, so the whole object can be written out and read back as a unit. The
 * toString, hashCode and equals methods each walk the same fields in the same order, which keeps
 * equal objects producing equal hashes. If a field is added, the constructor, toString, hashCode
 * and equals must all be updated together, or two countries that differ only in the new field will
 * compare equal.
 */
package app.country;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for a Country.
 */
public final class Country implements Serializable {
    /**
     * Arguments are positional, and many neighbouring parameters share the String or Integer type,
     * so swapping two of them still compiles and silently stores values in the wrong fields. No
     * argument is checked for null, so any String or Integer field may hold null. The parameters
     * geo_lat and geo_lng are stored in the fields geoLat and geoLng.
     */
    public Country(int id, String fullName, String name, String latin, String iso, String un, String motto, String capital, String government, Integer area, Integer landArea, Integer waterArea, Integer population, Integer populationDensity, String religion, String race, String officialLanguage, String languages, String currency, String terrain, String climate, Integer noBorder, Integer geo_lat, Integer geo_lng, Integer gdp, String domain, String dataLanguage, String location, String dialingCode) {
        this.id = id;
        this.fullName = fullName;
        this.name = name;
        this.latin = latin;
        this.iso = iso;
        this.un = un;
        this.motto = motto;
        this.capital = capital;
        this.government = government;
        this.area = area;
        this.landArea = landArea;
        this.waterArea = waterArea;
        this.population = population;
        this.populationDensity = populationDensity;
        this.religion = religion;
        this.race = race;
        this.officialLanguage = officialLanguage;
        this.languages = languages;
        this.currency = currency;
        this.terrain = terrain;
        this.climate = climate;
        this.noBorder = noBorder;
        this.geoLat = geo_lat;
        this.geoLng = geo_lng;
        this.gdp = gdp;
        this.domain = domain;
        this.dataLanguage = dataLanguage;
        this.location = location;
        this.dialingCode = dialingCode;
    }

    /**
     * Being a primitive int, id can never be null; it is compared with == in equals and seeds the
     * hash in hashCode.
     */
    public final int id;
    public final String fullName;
    public final String name;
    public final String latin;
    public final String iso;
    public final String un;
    public final String motto;
    public final String capital;
    public final String government;
    /**
     * The Integer fields from here on are boxed and may be null; hashCode and equals both handle
     * that null without throwing.
     */
    public final Integer area;
    public final Integer landArea;
    public final Integer waterArea;
    public final Integer population;
    public final Integer populationDensity;
    public final String religion;
    public final String race;
    public final String officialLanguage;
    public final String languages;
    public final String currency;
    public final String terrain;
    public final String climate;
    public final Integer noBorder;
    public final Integer geoLat;
    public final Integer geoLng;
    public final Integer gdp;
    public final String domain;
    public final String dataLanguage;
    public final String location;
    public final String dialingCode;

    /**
     * Null fields are appended as the text "null". The coordinate fields are labelled geo_lat and
     * geo_lng here, after the constructor parameters rather than the field names, so text matching
     * on this output should expect those labels.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Country(id=").append(this.id).append(", fullName=").append(this.fullName).append(", name=").append(this.name).append(", latin=").append(this.latin).append(", iso=").append(this.iso).append(", un=").append(this.un).append(", motto=").append(this.motto).append(", capital=").append(this.capital).append(", government=").append(this.government).append(", area=").append(this.area).append(", landArea=").append(this.landArea).append(", waterArea=").append(this.waterArea).append(", population=").append(this.population).append(", populationDensity=").append(this.populationDensity).append(", religion=").append(this.religion).append(", race=").append(this.race).append(", officialLanguage=").append(this.officialLanguage).append(", languages=").append(this.languages).append(", currency=").append(this.currency).append(", terrain=").append(this.terrain).append(", climate=").append(this.climate).append(", noBorder=").append(this.noBorder).append(", geo_lat=").append(this.geoLat).append(", geo_lng=").append(this.geoLng).append(", gdp=").append(this.gdp).append(", domain=").append(this.domain).append(", dataLanguage=").append(this.dataLanguage).append(", location=").append(this.location).append(", dialingCode=").append(this.dialingCode).append(')');
        return sb.toString();
    }

    /**
     * The hash starts from id and folds in each field in declaration order as result = 31 * result
     * + fieldHash, with a null field adding 0. For example, with id 1, a null fullName and a name
     * of "A" (hash 65), the steps are 1, then 31 * 1 + 0 = 31, then 31 * 31 + 65 = 1026. Int
     * overflow wraps around silently, which is expected and harmless for a hash.
     */
    public int hashCode() {
        int result = this.id;
        result = (31 * result) + (this.fullName != null ? this.fullName.hashCode() : 0);
        result = (31 * result) + (this.name != null ? this.name.hashCode() : 0);
        result = (31 * result) + (this.latin != null ? this.latin.hashCode() : 0);
        result = (31 * result) + (this.iso != null ? this.iso.hashCode() : 0);
        result = (31 * result) + (this.un != null ? this.un.hashCode() : 0);
        result = (31 * result) + (this.motto != null ? this.motto.hashCode() : 0);
        result = (31 * result) + (this.capital != null ? this.capital.hashCode() : 0);
        result = (31 * result) + (this.government != null ? this.government.hashCode() : 0);
        result = (31 * result) + (this.area != null ? this.area.hashCode() : 0);
        result = (31 * result) + (this.landArea != null ? this.landArea.hashCode() : 0);
        result = (31 * result) + (this.waterArea != null ? this.waterArea.hashCode() : 0);
        result = (31 * result) + (this.population != null ? this.population.hashCode() : 0);
        result = (31 * result) + (this.populationDensity != null ? this.populationDensity.hashCode() : 0);
        result = (31 * result) + (this.religion != null ? this.religion.hashCode() : 0);
        result = (31 * result) + (this.race != null ? this.race.hashCode() : 0);
        result = (31 * result) + (this.officialLanguage != null ? this.officialLanguage.hashCode() : 0);
        result = (31 * result) + (this.languages != null ? this.languages.hashCode() : 0);
        result = (31 * result) + (this.currency != null ? this.currency.hashCode() : 0);
        result = (31 * result) + (this.terrain != null ? this.terrain.hashCode() : 0);
        result = (31 * result) + (this.climate != null ? this.climate.hashCode() : 0);
        result = (31 * result) + (this.noBorder != null ? this.noBorder.hashCode() : 0);
        result = (31 * result) + (this.geoLat != null ? this.geoLat.hashCode() : 0);
        result = (31 * result) + (this.geoLng != null ? this.geoLng.hashCode() : 0);
        result = (31 * result) + (this.gdp != null ? this.gdp.hashCode() : 0);
        result = (31 * result) + (this.domain != null ? this.domain.hashCode() : 0);
        result = (31 * result) + (this.dataLanguage != null ? this.dataLanguage.hashCode() : 0);
        result = (31 * result) + (this.location != null ? this.location.hashCode() : 0);
        result = (31 * result) + (this.dialingCode != null ? this.dialingCode.hashCode() : 0);
        return result;
    }

    /**
     * The same-reference check returns true first. A null or non-Country argument fails instanceof
     * and returns false. Otherwise the ids are compared with == and every other field pair goes
     * through Intrinsics.areEqual, stopping at the first mismatch.
     */
    public boolean equals(Object other) {
        // Comparing an object with itself skips the field walk entirely and goes straight to
        // returning true.
        if (this != other) {
            if (other instanceof Country) {
                Country that = (Country) other;
                // Intrinsics.areEqual is null-safe: two nulls count as equal, and a null against a
                // non-null counts as unequal. Boxed Integers are compared by value rather than by
                // reference, so two separate Integer objects holding the same large population
                // still match.
                if (this.id == that.id && Intrinsics.areEqual(this.fullName, that.fullName) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.latin, that.latin) && Intrinsics.areEqual(this.iso, that.iso) && Intrinsics.areEqual(this.un, that.un) && Intrinsics.areEqual(this.motto, that.motto) && Intrinsics.areEqual(this.capital, that.capital) && Intrinsics.areEqual(this.government, that.government) && Intrinsics.areEqual(this.area, that.area) && Intrinsics.areEqual(this.landArea, that.landArea) && Intrinsics.areEqual(this.waterArea, that.waterArea) && Intrinsics.areEqual(this.population, that.population) && Intrinsics.areEqual(this.populationDensity, that.populationDensity) && Intrinsics.areEqual(this.religion, that.religion) && Intrinsics.areEqual(this.race, that.race) && Intrinsics.areEqual(this.officialLanguage, that.officialLanguage) && Intrinsics.areEqual(this.languages, that.languages) && Intrinsics.areEqual(this.currency, that.currency) && Intrinsics.areEqual(this.terrain, that.terrain) && Intrinsics.areEqual(this.climate, that.climate) && Intrinsics.areEqual(this.noBorder, that.noBorder) && Intrinsics.areEqual(this.geoLat, that.geoLat) && Intrinsics.areEqual(this.geoLng, that.geoLng) && Intrinsics.areEqual(this.gdp, that.gdp) && Intrinsics.areEqual(this.domain, that.domain) && Intrinsics.areEqual(this.dataLanguage, that.dataLanguage) && Intrinsics.areEqual(this.location, that.location) && Intrinsics.areEqual(this.dialingCode, that.dialingCode)) {
                    return true;
                }
            }
            // This line is reached both when the argument is null or not a Country, and when any
            // single field pair differs.
            return false;
        } else {
            return true;
        }
    }
}
