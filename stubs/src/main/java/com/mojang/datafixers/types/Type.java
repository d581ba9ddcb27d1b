package com.mojang.datafixers.types;
// Stand-in for DataFixerUpper (not the real thing): the data-fixer type a BlockEntityType is built with; unused here.

public abstract class Type<A> {
}
